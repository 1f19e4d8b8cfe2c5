// Written by hand in the shape the view-binding generator gives (layout/item_ad_debug.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class ItemAdDebugBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitleSpaceNameAd: TextView,
    val tvSpaceNameAd: TextView,
    val tvTitleIdAd: TextView,
    val tvIdAd: TextView,
    val tvTitleStatusAd: TextView,
    val tvStatusAd: TextView,
    val tvTitleStateAd: TextView,
    val tvStateAd: TextView,
    val tvTitleCachedAd: TextView,
    val tvCachedAd: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemAdDebugBinding {
            val root = inflater.inflate(R.layout.item_ad_debug, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): ItemAdDebugBinding = ItemAdDebugBinding(
            view as LinearLayout,
            view.findViewById(R.id.tv_title_space_name_ad),
            view.findViewById(R.id.tv_space_name_ad),
            view.findViewById(R.id.tv_title_id_ad),
            view.findViewById(R.id.tv_id_ad),
            view.findViewById(R.id.tv_title_status_ad),
            view.findViewById(R.id.tv_status_ad),
            view.findViewById(R.id.tv_title_state_ad),
            view.findViewById(R.id.tv_state_ad),
            view.findViewById(R.id.tv_title_cached_ad),
            view.findViewById(R.id.tv_cached_ad),
        )
    }
}
