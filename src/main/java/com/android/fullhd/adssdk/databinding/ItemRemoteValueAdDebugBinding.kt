// Written by hand in the shape the view-binding generator gives (layout/item_remote_value_ad_debug.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class ItemRemoteValueAdDebugBinding private constructor(
    private val rootView: LinearLayout,
    val tvKey: TextView,
    val tvExpand: TextView,
    val tvValue: TextView,
    val hozizontalView: HorizontalScrollView,
    val rvJsonLines: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemRemoteValueAdDebugBinding {
            val root = inflater.inflate(R.layout.item_remote_value_ad_debug, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): ItemRemoteValueAdDebugBinding = ItemRemoteValueAdDebugBinding(
            view as LinearLayout,
            view.findViewById(R.id.tv_key),
            view.findViewById(R.id.tv_expand),
            view.findViewById(R.id.tv_value),
            view.findViewById(R.id.hozizontal_view),
            view.findViewById(R.id.rv_json_lines),
        )
    }
}
