/*
 * Shows a debug panel listing every configured ad space with its status, state, last error and
 * cache key, filtered by an ad-type spinner. The list is built from the SDK's ad model map into a
 * map keyed by space name, and each submit to the adapter reads from that map. Picking a type in
 * the spinner rebuilds the map from config. Single-space updates patch one entry in place. While
 * the view is attached, a coroutine resubmits the current map to the adapter every few seconds.
 * Header icons and list clicks call lambdas that the host sets through the two setters.
 */
package com.android.fullhd.adssdk.debug.table_view_ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.findLastActivityNotExcluded
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import staq.AdLogger
import staq.AppUtils
import com.android.fullhd.adssdk.databinding.TableAdDebugBinding
import staq.setOnSafeClick

@SuppressLint("SetTextI18n")
class TableAdDebugView constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {
    private val DEFAULT_SPINNER_FILTER_ALL = "All"
    private var currentAdTypeFilter: AdType? = null
    private var jobUpdateAd: Job? = null
    /**
     * The lambdas read the click fields when they run, not when the adapter is built, so setters
     * called after construction still take effect.
     */
    private val listAdapterAd = ListAdapterAdDebug(
        onClickItem = {
            mOnClickItem.invoke(it)
        },
        onClickSettingDetail = {
            mOnClickSettingDetail.invoke()
        }
    )
    /**
     * Logs any exception from the refresh coroutine instead of letting it propagate.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AdLogger.debug("TableAdView", throwable.toString())
    }

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child.
     */
    private val binding = TableAdDebugBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Any throwable during setup is swallowed, leaving whatever parts ran before it in place.
     */
    init {
        try {
            with(binding) {
                recyclerView.adapter = listAdapterAd
                // With no item animator, the periodic resubmits redraw rows without change
                // animations.
                recyclerView.itemAnimator = null
                tvTitle.text = "DemoStudio Debug View \nAdPro ver 1.2.14"
                tvAdInspector.setOnSafeClick { mOnClickAdInspector.invoke() }
                // Tapping the title shows a toast with the Mobile Ads SDK version; a failure there
                // is ignored.
                tvTitle.setOnSafeClick {
                    try {
                        AppUtils.showToast(context, "Version Google Admob = ${MobileAds.getVersion()}")
                    } catch (_: Throwable) {
                    }
                }
                ivRemoteConfig.setOnSafeClick {
                    mOnClickRemoteDebugView.invoke()
                }
                ivIapInspector.setOnSafeClick {
                    mOnClickIapInspector.invoke()
                }
                // The selection callback stores the chosen type, or null for "All", and then
                // rebuilds the list from config.
                initSpinnerFilterAdType(currentAdTypeFilter) {
                    currentAdTypeFilter = it
                    updateListAdModelFromConfig()
                }
            }
        } catch (_: Throwable) {
        }
    }

    fun initSpinnerFilterAdType(
        currentAdTypeSelected: AdType? = null,
        onSelectedItem: ((AdType?) -> Unit)
    ) {
        try {
            // The ArrayAdapter needs this activity as its context; if there is none, the spinner
            // gets no adapter or listener, so the filter stays null.
            val activity = AdsSDK.instance.findLastActivityNotExcluded() ?: return
            // Builds distinct type names sorted alphabetically with "All" at index 0, so two
            // spaces sharing one type name add only one entry.
            val list = AdsSDK.adModelMap.map {
                it.value.type.typeName
            }.toSet().sortedBy {
                it
            }.toMutableList().apply {
                add(0, DEFAULT_SPINNER_FILTER_ALL)
            }
            val adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerAdType.adapter = adapter
            // A null selection looks up a null name, which is not in the list, so indexOf gives -1
            // and the spinner falls back to position 0 ("All").
            val index = list.indexOf(currentAdTypeSelected?.typeName)
            if (index >= 0)
                binding.spinnerAdType.setSelection(index)
            else binding.spinnerAdType.setSelection(0)
            binding.spinnerAdType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // Positions index the same list that backs the adapter; getOrNull yields null
                    // for an out-of-range position, which also matches no type.
                    val ad = list.getOrNull(position)
                    // "All" matches no type, which clears the filter
                    onSelectedItem.invoke(AdType.values().find {
                        it.typeName == ad
                    })
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        } catch (throwable: Throwable) {
            AdLogger.debug("TableAdView", throwable.toString())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling any earlier job first keeps a re-attach from running two refresh loops.
        jobUpdateAd?.cancel()
        // Refreshes the list every 3 seconds while the job is active
        jobUpdateAd = CoroutineScope(Dispatchers.Default + coroutineExceptionHandler).launch {
            if (!isActive) return@launch
            delay(3000)
            while (true) {
                withContext(Dispatchers.Main) {
                    // When detached, this tick does nothing, but the loop keeps going until the
                    // job is cancelled.
                    if (!isAttachedToWindow) return@withContext
                    updateListAdapter()
                }
                if (!isActive) return@launch
                delay(3000)
            }
        }
    }

    /**
     * Stops the refresh loop before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        jobUpdateAd?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Replaces all four header callbacks at once; each one defaults to a no-op.
     */
    fun setOnClickAdInspector(
        mOnClickAdInspector: () -> Unit,
        mOnClickIapInspector: () -> Unit,
        mOnClickSettingDetail: () -> Unit,
        mOnClickRemoteDebugView: () -> Unit
    ) {
        this.mOnClickAdInspector = mOnClickAdInspector
        this.mOnClickIapInspector = mOnClickIapInspector
        this.mOnClickSettingDetail = mOnClickSettingDetail
        this.mOnClickRemoteDebugView = mOnClickRemoteDebugView
    }

    private var mOnClickAdInspector: () -> Unit = {}
    private var mOnClickIapInspector: () -> Unit = {}
    private var mOnClickSettingDetail: () -> Unit = {}
    private var mOnClickRemoteDebugView: () -> Unit = {}

    fun setOnClickItem(onClickItem: ((AdDebugModel) -> Unit)) {
        mOnClickItem = onClickItem
    }

    private val mapAdDebug = mutableMapOf<String, AdDebugModel>()
    private var mOnClickItem: (AdDebugModel) -> Unit = {}

    /**
     * Clears and refills the map under this instance's lock, one entry per space name. A later
     * entry with the same space name overwrites an earlier one. For example, ids ["a","b"] show as
     * "a,\nb" and a null last error shows as "".
     */
    @Synchronized
    fun updateListAdModelFromConfig() {
        val adModelMap = AdsSDK.adModelMap
        mapAdDebug.clear()
        adModelMap.entries.forEach {
            val item = it.value
            val state = AdsSDK.getSpaceStatus(item.spaceName)
            val error = StorageLogAdUtil.getLastError(item.spaceName)
            mapAdDebug[item.spaceName] = AdDebugModel(
                    spaceName = item.spaceName,
                    idReal = item.ids.joinToString(",\n"),
                    adTypeDebug = item.type.idTest,
                    adsType = item.adsType,
                    type = item.type,
                    status = item.status,
                    state = state,
                    errorMessage = error ?: "",
                    groupNameCached = AdsSDK.getCacheKey(item.spaceName))
        }
        updateListAdapter()
    }


    /**
     * A null filter submits every entry; otherwise only entries whose type equals the filter are
     * submitted. Order follows the map's insertion order, which matches the config map's
     * iteration.
     */
    fun updateListAdapter() {
        listAdapterAd.submitList(
            currentAdTypeFilter?.let {
                mapAdDebug.values.toList()
                    .filter {
                        it.type == currentAdTypeFilter
                    }
            } ?: mapAdDebug.values.toList()
        )
    }

    /**
     * Only spaces already in the map are patched, keeping their other fields. An unknown space
     * name changes nothing, yet the list is still resubmitted.
     */
    fun updateStateAdModel(adModel: AdModel?) {
        adModel ?: return
        if (adModel.spaceName in mapAdDebug.keys) {
            val item = mapAdDebug[adModel.spaceName]
            item?.let {
                val status = adModel.status
                val adStatus = AdsSDK.getSpaceStatus(adModel.spaceName)
                val errorMessage = StorageLogAdUtil.getLastError(adModel.spaceName)
                mapAdDebug[adModel.spaceName] = item.copy(status = status,state = adStatus,errorMessage = errorMessage ?: "")
            }
        }
        updateListAdapter()
    }
}
