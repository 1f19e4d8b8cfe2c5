/*
 * Binds each ad debug log entry to one list row. The holder fills fixed titles, the formatted
 * time, message, callback name and shortened ad ids from the item, then reads the adapter's
 * current list to decide whether the connectors above and below the row are drawn, so rows form a
 * joined timeline.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.fullhd.adssdk.databinding.ItemLogDetailAdDebugBinding
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdStatus
import staq.TimeFormat

class ListAdapterLogDetailAdDebug : BaseAdapter<AdDebugLogDetailModel, ListAdapterLogDetailAdDebug.AdLogDetailDebugViewHolder>(AdDebugLogDetailModel.diffUtil) {
    private val mapColorStatus = mutableMapOf(
        true to 0xFF00FF00.toInt(),
        false to 0xFFFF0000.toInt(),
    )
    private val mapColorState = mutableMapOf<AdStatus?, Int>(
        AdStatus.LOADING to 0xFFFFFF00.toInt(),
        AdStatus.LOADED to 0xFF00FF00.toInt(),
        AdStatus.SHOWED to 0xFF888888.toInt(),
        AdStatus.ERROR to 0xFFFF0000.toInt(),
        AdStatus.DESTROYED to Color.BLACK,
        null to Color.BLACK,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdLogDetailDebugViewHolder =
        AdLogDetailDebugViewHolder(ItemLogDetailAdDebugBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    inner class AdLogDetailDebugViewHolder(val binding: ItemLogDetailAdDebugBinding) : BaseViewHolder<AdDebugLogDetailModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugLogDetailModel) {
            super.binView(item)
            with(binding) {
                tvTitleCallbackAd.text = "Callback"
                tvTitleMessageAd.text = "Message"
                tvTitleSuffixIdReal.text = "SuffixIdReal"
                tvTitleTimeAt.text = "TimeAt"
                tvTimeAt.text = TimeFormat.format(item.timeAt)
                tvMessageAd.text = item.message
                tvCallbackAd.text = item.callbackName
                // Keeps only ids longer than six characters and shows the last five characters of
                // each, joined by dashes; for ids "abcdefgh" and "xyz" the text is "defgh".
                tvSuffixIdRealAd.text = item.adModel.ids.filter { it.length > 6 }.map { it.takeLast(5) }.joinToString("-")
                // An empty message hides its title, value and dot together.
                tvTitleMessageAd.isVisible = item.message.isNotEmpty()
                tvMessageAd.isVisible = item.message.isNotEmpty()
                tvDotMessage.isVisible = item.message.isNotEmpty()



                // Both connectors are reset to visible first because holders are recycled and
                // would otherwise keep a connector hidden for a previous item.
                viewTop.isVisible = true
                viewBottom.isVisible = true
                currentList.apply {
                    if (isNotEmpty()) {
                        // The first item gets no top connector and the last no bottom one; with a
                        // single item both are hidden.
                        viewTop.isVisible = first() != item
                        viewBottom.isVisible = last() != item
                    }
                }

            }
        }
    }
}
