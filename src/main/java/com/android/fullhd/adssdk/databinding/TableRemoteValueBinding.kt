// Written by hand in the shape the view-binding generator gives (layout/table_remote_value.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class TableRemoteValueBinding private constructor(
    private val rootView: LinearLayout,
    val ivBack: ImageView,
    val ivClear: ImageView,
    val ivReload: ImageView,
    val rvRemoteValue: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TableRemoteValueBinding {
            val root = inflater.inflate(R.layout.table_remote_value, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): TableRemoteValueBinding = TableRemoteValueBinding(
            view as LinearLayout,
            view.findViewById(R.id.iv_back),
            view.findViewById(R.id.iv_clear),
            view.findViewById(R.id.iv_reload),
            view.findViewById(R.id.rv_remote_value),
        )
    }
}
