package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

/** One remote config value shown in the debug overlay. */
data class RemoteValueModel(val key: String, val value: String) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<RemoteValueModel>() {
            override fun areItemsTheSame(oldItem: RemoteValueModel, newItem: RemoteValueModel) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: RemoteValueModel, newItem: RemoteValueModel) = oldItem == newItem
        }
    }
}
