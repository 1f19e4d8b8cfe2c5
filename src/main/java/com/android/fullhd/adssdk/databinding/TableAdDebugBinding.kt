// Written by hand in the shape the view-binding generator gives (layout/table_ad_debug.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class TableAdDebugBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitle: TextView,
    val tvAdInspector: TextView,
    val ivRemoteConfig: ImageView,
    val ivIapInspector: ImageView,
    val spinnerAdType: Spinner,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TableAdDebugBinding {
            val root = inflater.inflate(R.layout.table_ad_debug, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): TableAdDebugBinding = TableAdDebugBinding(
            view as LinearLayout,
            view.findViewById(R.id.tv_title),
            view.findViewById(R.id.tv_ad_inspector),
            view.findViewById(R.id.iv_remote_config),
            view.findViewById(R.id.iv_iap_inspector),
            view.findViewById(R.id.spinner_ad_type),
            view.findViewById(R.id.recycler_view),
        )
    }
}
