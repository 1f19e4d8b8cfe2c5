// Written by hand in the shape the view-binding generator gives (layout/item_log_detail_ad_debug.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class ItemLogDetailAdDebugBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitleTimeAt: TextView,
    val tvTimeAt: TextView,
    val tvTitleCallbackAd: TextView,
    val tvCallbackAd: TextView,
    val tvTitleSuffixIdReal: TextView,
    val tvSuffixIdRealAd: TextView,
    val tvTitleMessageAd: TextView,
    val tvDotMessage: TextView,
    val tvMessageAd: TextView,
    val viewTop: View,
    val viewBottom: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemLogDetailAdDebugBinding {
            val root = inflater.inflate(R.layout.item_log_detail_ad_debug, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): ItemLogDetailAdDebugBinding = ItemLogDetailAdDebugBinding(
            view as LinearLayout,
            view.findViewById(R.id.tv_title_time_at),
            view.findViewById(R.id.tv_time_at),
            view.findViewById(R.id.tv_title_callback_ad),
            view.findViewById(R.id.tv_callback_ad),
            view.findViewById(R.id.tv_title_suffix_id_real),
            view.findViewById(R.id.tv_suffix_id_real_ad),
            view.findViewById(R.id.tv_title_message_ad),
            view.findViewById(R.id.tv_dot_message),
            view.findViewById(R.id.tv_message_ad),
            view.findViewById(R.id.view_top),
            view.findViewById(R.id.view_bottom),
        )
    }
}
