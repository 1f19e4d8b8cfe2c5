// Written by hand in the shape the view-binding generator gives (layout/table_log_detail.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class TableLogDetailBinding private constructor(
    private val rootView: LinearLayout,
    val ivBack: ImageView,
    val tvSpaceName: TextView,
    val ivSaveLog: ImageView,
    val ivClear: ImageView,
    val rvLogDetail: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TableLogDetailBinding {
            val root = inflater.inflate(R.layout.table_log_detail, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): TableLogDetailBinding = TableLogDetailBinding(
            view as LinearLayout,
            view.findViewById(R.id.iv_back),
            view.findViewById(R.id.tv_space_name),
            view.findViewById(R.id.iv_save_log),
            view.findViewById(R.id.iv_clear),
            view.findViewById(R.id.rv_log_detail),
        )
    }
}
