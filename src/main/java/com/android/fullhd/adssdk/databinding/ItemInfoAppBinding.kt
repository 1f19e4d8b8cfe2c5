// Written by hand in the shape the view-binding generator gives (layout/item_info_app.xml).
package com.android.fullhd.adssdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralretia.phone.tracker.R

class ItemInfoAppBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitleAppNameAd: TextView,
    val tvAppNameAd: TextView,
    val tvTitleLoadedCountAd: TextView,
    val tvLoadedCountAd: TextView,
    val tvTitleShowedCountAd: TextView,
    val tvShowedCountAd: TextView,
    val tvTitleErrorCountAd: TextView,
    val tvErrorCountAd: TextView,
    val tvTitleDestroyedCountAd: TextView,
    val tvDestroyedCountAd: TextView,
    val tvTitleCurrentActivityAd: TextView,
    val tvCurrentActivityAd: TextView,
    val tvTitleNoteAd: TextView,
    val tvNoteAd: TextView,
    val tvTitleCurrentSpaceNameAd: TextView,
    val tvCurrentSpaceNameAd: TextView,
    val tvTitleTimeBetweenAd: TextView,
    val tvTimeBetweenAd: TextView,
    val tvTitleActivityClassesAd: TextView,
    val tvActivityClassesAd: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemInfoAppBinding {
            val root = inflater.inflate(R.layout.item_info_app, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        fun bind(view: View): ItemInfoAppBinding = ItemInfoAppBinding(
            view as LinearLayout,
            view.findViewById(R.id.tv_title_app_name_ad),
            view.findViewById(R.id.tv_app_name_ad),
            view.findViewById(R.id.tv_title_loaded_count_ad),
            view.findViewById(R.id.tv_loaded_count_ad),
            view.findViewById(R.id.tv_title_showed_count_ad),
            view.findViewById(R.id.tv_showed_count_ad),
            view.findViewById(R.id.tv_title_error_count_ad),
            view.findViewById(R.id.tv_error_count_ad),
            view.findViewById(R.id.tv_title_destroyed_count_ad),
            view.findViewById(R.id.tv_destroyed_count_ad),
            view.findViewById(R.id.tv_title_current_activity_ad),
            view.findViewById(R.id.tv_current_activity_ad),
            view.findViewById(R.id.tv_title_note_ad),
            view.findViewById(R.id.tv_note_ad),
            view.findViewById(R.id.tv_title_current_space_name_ad),
            view.findViewById(R.id.tv_current_space_name_ad),
            view.findViewById(R.id.tv_title_time_between_ad),
            view.findViewById(R.id.tv_time_between_ad),
            view.findViewById(R.id.tv_title_activity_classes_ad),
            view.findViewById(R.id.tv_activity_classes_ad),
        )
    }
}
