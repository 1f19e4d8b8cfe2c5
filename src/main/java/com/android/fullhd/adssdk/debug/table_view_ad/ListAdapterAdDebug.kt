/*
 * Drives a RecyclerView debug screen that lists ad entries below a single header row summarizing
 * the app and the SDK. submitList puts AdDebugModel.adNull in front of the list, getItemViewType
 * maps that marker to the header type, and onCreateViewHolder builds the matching holder. The
 * header holder reads counters and config from AdsSDK when it binds, while ad rows show the fields
 * of their own AdDebugModel. One adapter-wide flag, shared by every header bind, records whether
 * the header details are expanded. Taps leave the adapter through the two constructor callbacks.
 */
package com.android.fullhd.adssdk.debug.table_view_ad

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.findLastUnfinishedActivity

import com.android.fullhd.adssdk.utils.extension.getVersionCode
import com.android.fullhd.adssdk.utils.extension.getVersionName
import com.android.fullhd.adssdk.databinding.ItemAdDebugBinding
import com.android.fullhd.adssdk.databinding.ItemInfoAppBinding
import staq.setOnSafeClick

/**
 * onClickItem receives the model of the tapped ad row; onClickSettingDetail fires when the header
 * title is tapped.
 */
class ListAdapterAdDebug(
    val onClickItem: (adDebugModel: AdDebugModel) -> Unit,
    val onClickSettingDetail: () -> Unit
) : BaseAdapter<AdDebugModel, BaseViewHolder<AdDebugModel>>(AdDebugModel.diffUtil) {

    /**
     * Kept on the adapter, not the holder, so the header's expanded or collapsed state survives
     * rebinding and holder recycling; it starts collapsed.
     */
    private var isExpandInfoApp = false

    /**
     * The three lazy values are computed once, on first header bind, so AdsSDK.app must be ready
     * by then and later changes are not picked up.
     */
    private val appName: String by lazy {
        AdsSDK.app.applicationInfo.loadLabel(AdsSDK.app.packageManager).toString()
    }

    private val appVersion: String by lazy {
        AdsSDK.app.getVersionName()
    }

    private val appVersionCode: Long by lazy {
        AdsSDK.app.getVersionCode()
    }

    /**
     * Order matters: AdDebugViewHolder pairs these by position with its five title views.
     */
    private val listTitle = mutableListOf(
        "Space",
        "Id",
        "Status",
        "State",
        "Cached"
    )

    private val maxLengthOfTitle by lazy {
        listTitle.reduce { acc, s ->
            if (acc.length < s.length) {
                s
            } else {
                acc
            }
        }
    }

    private val mapColorStatus = mutableMapOf(
        true to Color.GREEN,
        false to Color.RED
    )

    /**
     * The null key colors rows whose state is unset.
     */
    private val mapColorState = mutableMapOf(
        AdStatus.LOADING to Color.YELLOW,
        AdStatus.LOADED to Color.GREEN,
        AdStatus.SHOWED to Color.GRAY,
        AdStatus.ERROR to Color.RED,
        AdStatus.DESTROYED to Color.BLACK,
        null to Color.BLACK
    )


    /**
     * Rebuilt on every read, so each call reflects current SDK values. Types come from every model
     * in adModelMap and toSet removes duplicates, so each type writes its fixed key at most once;
     * for example, two Inter models and one Native model give two entries.
     */
    val time: Map<String, String>
        get() {
            val mapTime = mutableMapOf<String, String>()
            val list = AdsSDK.adModelMap.values.map { adModel ->
                adModel.type
            }.toSet()

            for (adType in list) {
                when (adType) {
                    AdType.Inter -> {
                        mapTime["Inter TBW"] =
                            AdmobInter.getTimeBetweenAd().toString()
                    }

                    AdType.OpenAppResume -> {
                        mapTime["OpenResume \nTBW"] =
                            AdmobOpenResume.timeBetweenAd.toString()
                    }

                    AdType.OpenAppSplash -> {
                        mapTime["OpenResumeSplash\n TBW"] =
                            AdmobInter.getTimeBetweenAd().toString()
                    }

                    AdType.Rewarded -> {
                        mapTime["Reward\n TBW"] =
                            AdmobReward.getTimeBetweenAd().toString()
                    }

                    AdType.BannerAdaptive -> {
                        mapTime["All Banner Reload"] =
                            (if (AdsSDK.getCacheTime() != AdsSDK.getCacheTime()) {
                                AdsSDK.getCacheTime()
                            } else {
                                "Never"
                            }).toString()

                    }

                    AdType.Native -> {
                        mapTime["Native Reload"] =
                            (if (AdsSDK.getCacheTime() != AdsSDK.getCacheTime()) {
                                AdsSDK.getCacheTime()
                            } else {
                                "Never"
                            }).toString()

                    }

                    // RewardInter and InterSplash keep no time between ads.
                    else -> {
                    }
                }
            }
            return mapTime
        }

    /**
     * A null list is treated as empty, so the header row is present even with no ads; three ads
     * give four rows, with the header at position 0.
     */
    override fun submitList(list: List<AdDebugModel?>?) {
        // The first item is a placeholder for the app info header
        val newList = list.orEmpty().toMutableList().apply {
            add(0, AdDebugModel.adNull)
        }
        super.submitList(newList)
        // Forces every row to rebind, including the header whose contents come from AdsSDK rather
        // than from the list, so its counters refresh even when the diff finds no change.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdDebugModel> {
        val inflater = LayoutInflater.from(parent.context)
        // The type comes from getItemViewType; any other value throws.
        return when (viewType) {
            VIEW_TYPE_INFO -> {
                ItemInfoAppViewHolder(ItemInfoAppBinding.inflate(inflater, parent, false))
            }

            VIEW_TYPE_AD -> {
                AdDebugViewHolder(ItemAdDebugBinding.inflate(inflater, parent, false))
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Equality with the marker decides the type, so any model equal to adNull is drawn as the
        // header.
        return if (getItem(position) != AdDebugModel.adNull) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_INFO
        }
    }

    inner class ItemInfoAppViewHolder(val binding: ItemInfoAppBinding) :
        BaseViewHolder<AdDebugModel>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)
            // Failures during binding are swallowed, which can leave the row partly filled instead
            // of crashing the debug screen.
            runCatching {
                binding.apply {

                    // All views in this set are shown or hidden together; the app name row stays
                    // outside it so it can still toggle them.
                    val mutableMapViewHide = mutableSetOf(
                        tvLoadedCountAd,
                        tvTitleLoadedCountAd, tvShowedCountAd,
                        tvTitleShowedCountAd, tvCurrentActivityAd,
                        tvTitleCurrentActivityAd, tvNoteAd,
                        tvTitleNoteAd, tvCurrentSpaceNameAd,
                        tvTitleCurrentSpaceNameAd, tvErrorCountAd,
                        tvTitleErrorCountAd, tvDestroyedCountAd,
                        tvTitleDestroyedCountAd, tvTimeBetweenAd,
                        tvTitleTimeBetweenAd, tvActivityClassesAd,
                        tvTitleActivityClassesAd
                    )
                    fun updateAllSubView(isExpand: Boolean) {
                        mutableMapViewHide.forEach {
                            it.isVisible = isExpand
                        }
                    }
                    // Applies the shared flag first, so a recycled holder matches the current
                    // expansion.
                    updateAllSubView(isExpandInfoApp)


                    tvAppNameAd.text =
                        "vn = $appVersion" + " | vc =" + "$appVersionCode" + " | " + appName

                    // Counters are read from AdsSDK.instance at bind time and change on screen
                    // only when the header is rebound.
                    tvLoadedCountAd.text = AdsSDK.instance.loadedCount().toString()
                    tvShowedCountAd.text = AdsSDK.instance.showedCount().toString()
                    tvCurrentActivityAd.text =
                        AdsSDK.instance.findLastUnfinishedActivity()?.localClassName
                    // With no config set, Kotlin's nullable string concatenation prints "null" for
                    // both parts.
                    tvNoteAd.text =
                        AdsSDK.currentConfigAdSDK?.sourceConfigJson + " |src = " + AdsSDK.currentConfigAdSDK?.configSourceType?.name
                    tvCurrentSpaceNameAd.text = AdsSDK.selectedAdModel?.spaceName

                    tvErrorCountAd.text = AdsSDK.instance.errorCount().toString()
                    tvDestroyedCountAd.text = AdsSDK.instance.destroyedCount().toString()

                    tvTimeBetweenAd.text = AdmobInter.getTimeBetweenAd().toString()
                    tvActivityClassesAd.text =
                        AdsSDK.activities.map { it.javaClass }.map {
                            it.simpleName
                        }.toString()

                    // Listeners are set again on every bind and replace the ones from the previous
                    // bind.
                    tvTitleAppNameAd.setOnSafeClick {
                        onClickSettingDetail.invoke()
                    }
                    tvAppNameAd.setOnSafeClick {
                        // Flips the adapter-wide flag and updates this holder's views directly,
                        // without notifying the adapter.
                        isExpandInfoApp = !isExpandInfoApp
                        updateAllSubView(isExpandInfoApp)
                    }

                }
            }

        }

    }


    inner class AdDebugViewHolder(val binding: ItemAdDebugBinding) :
        BaseViewHolder<AdDebugModel>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)
            runCatching {
                binding.apply {
                    // zip stops at the shorter list, so a title added to listTitle without a
                    // matching view here is never shown.
                    listTitle.zip(
                        mutableListOf(
                            tvTitleSpaceNameAd,
                            tvTitleIdAd,
                            tvTitleStatusAd,
                            tvTitleStateAd,
                            tvTitleCachedAd
                        )
                    ).forEach { (title, textView) ->
                        textView.text = title
                    }

                    tvSpaceNameAd.text = item.spaceName
                    // Shows the part before the first dash, so "abc-123" shows "abc"; an id with
                    // no dash is shown whole.
                    tvIdAd.text = item.idReal.substringBefore("-")
                    tvStatusAd.text = item.status.toString().lowercase()
                    // A null state shows the placeholder text; the Elvis fallback on the color
                    // covers states missing from mapColorState.
                    tvStateAd.text = item.state?.name?.uppercase() ?: "Not put in map cached"
                    tvStateAd.setTextColor(mapColorState[item.state] ?: Color.BLACK)
                    // The space match is tested first, so when spaceName and idReal both equal
                    // groupNameCached, the row reads "Cached by space".
                    tvCachedAd.text = if (item.spaceName == item.groupNameCached) {
                        "Cached by space"
                    } else {
                        if (item.idReal == item.groupNameCached) {
                            "Cached by ID"
                        } else {
                            "Cached by value ${item.groupNameCached}"
                        }
                    }

                    // The item captured at this bind is the one passed to onClickItem.
                    root.setOnSafeClick {
                        onClickItem.invoke(item)
                    }
                }
            }

        }
    }

    companion object {
        private const val VIEW_TYPE_INFO = 0
        private const val VIEW_TYPE_AD = 1
    }


}
