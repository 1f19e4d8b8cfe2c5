package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.model.AdModel

/** One line of a space's ad log: which callback, for which ad unit, when, with what message. */
data class AdDebugLogDetailModel(
    val adModel: AdModel,
    val adId: String,
    val callbackName: String,
    val message: String,
    val timeAt: Long
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<AdDebugLogDetailModel>() {
            override fun areItemsTheSame(oldItem: AdDebugLogDetailModel, newItem: AdDebugLogDetailModel) = oldItem === newItem
            override fun areContentsTheSame(oldItem: AdDebugLogDetailModel, newItem: AdDebugLogDetailModel) = oldItem == newItem
        }
    }
}
