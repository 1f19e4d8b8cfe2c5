package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType

/**
 * One row of the debug table: a space of the config with the state of its ad. [groupNameCached]
 * is the key its loader is cached under (the space, or its ids when spaces share a loader).
 */
data class AdDebugModel(
    val spaceName: String,
    val idReal: String,
    val adTypeDebug: String,
    val adsType: String,
    val type: AdType?,
    val status: Boolean,
    val state: AdStatus?,
    val errorMessage: String,
    val groupNameCached: String
) {
    companion object {
        /** The row standing for the app info header. */
        val adNull = AdDebugModel("", "", "", "", null, false, null, "", "")

        val diffUtil = object : DiffUtil.ItemCallback<AdDebugModel>() {
            override fun areItemsTheSame(oldItem: AdDebugModel, newItem: AdDebugModel) = oldItem.spaceName == newItem.spaceName
            override fun areContentsTheSame(oldItem: AdDebugModel, newItem: AdDebugModel) = oldItem == newItem
        }
    }
}
