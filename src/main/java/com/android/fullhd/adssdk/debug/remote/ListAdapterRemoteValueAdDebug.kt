/*
 * Shows each RemoteValueModel as a row with its key, where the "Key: " label is highlighted red,
 * and its value. A value that parses as JSON is pretty-printed and split into lines for a nested
 * list. Tapping the expand label swaps the one-line preview for those lines and back. Tapping the
 * row passes the item to onClickItem.
 */
package com.android.fullhd.adssdk.debug.remote

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralretia.phone.tracker.R
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.RemoteValueModel
import com.google.gson.JsonParser
import org.json.JSONObject
import com.android.fullhd.adssdk.databinding.ItemRemoteValueAdDebugBinding
import staq.JsonLineAdapter
import staq.formatValue
import staq.highlightText
import staq.setOnSafeClick

class ListAdapterRemoteValueAdDebug(val context: Context, val onClickItem: (RemoteValueModel) -> Unit) :
    BaseAdapter<RemoteValueModel, ListAdapterRemoteValueAdDebug.RemoteValueDebugViewJsonHolder>(
        RemoteValueModel.diffUtil
    ) {
    /**
     * Loaded once on first bind and shared by every row; it can be null if the resource lookup
     * fails.
     */
    private val drawableDropDown: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_drop_down_ad_sdk)
    }

    /**
     * Null or blank input returns false without parsing, and any parse exception also maps to
     * false.
     */
    fun isValidJsonByGson(input: String?): Boolean {
        if (input.isNullOrBlank()) return false
        return try {
            JsonParser.parseString(input)
            true
        } catch (ex: Exception) {
            false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteValueDebugViewJsonHolder {
        val binding = ItemRemoteValueAdDebugBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RemoteValueDebugViewJsonHolder(binding)
    }

    inner class RemoteValueDebugViewJsonHolder(val binding: ItemRemoteValueAdDebugBinding) :
        BaseViewHolder<RemoteValueModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: RemoteValueModel) {
            super.binView(item)

            binding.tvKey.text = highlightText(
                "Key: ${item.key}",
                listOf("Key: "),
                Color.parseColor("#F44336")
            )
            binding.tvValue.text = item.value
            // Resets the collapsed state, since a recycled holder may still be expanded from an
            // earlier item; because of this, the next line always makes tvValue visible.
            binding.hozizontalView.visibility = View.GONE
            binding.tvValue.visibility = if (binding.hozizontalView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Switches between the one-line value and the expanded JSON lines
            binding.tvExpand.setOnClickListener {
                // Toggles only when JSON lines were built, keeping the value preview and the JSON
                // lines in opposite visibility.
                if (binding.rvJsonLines.adapter != null) {
                    binding.hozizontalView.visibility = if (binding.hozizontalView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    binding.tvValue.visibility = if (binding.hozizontalView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            // Cleared first so a recycled holder never shows the previous item's lines or
            // drop-down icon.
            binding.rvJsonLines.adapter = null
            if (isValidJsonByGson(item.value)) {
                runCatching {
                    // JSONObject accepts only an object, so a value like "[1,2]" passes the Gson
                    // check but throws here. runCatching then leaves the adapter null and the raw
                    // value shown.
                    val json = JSONObject(item.value).toString(4)
                    val linesList = json.split("\n")
                    binding.rvJsonLines.adapter = JsonLineAdapter(linesList)
                    // The preview becomes the first pretty-printed line, for example "{...".
                    binding.tvValue.text = "${linesList.firstOrNull() ?: formatValue(item.value).toString()}..."
                }
            } else {
                binding.hozizontalView.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
                binding.tvValue.text = item.value
            }

            // The drop-down icon appears only when expandable lines exist.
            binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (binding.rvJsonLines.adapter == null) null else drawableDropDown,
                null
            )
            binding.root.setOnSafeClick {
                onClickItem.invoke(item)
            }
        }
    }
}
