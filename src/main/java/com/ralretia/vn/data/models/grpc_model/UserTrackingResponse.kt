package com.ralretia.vn.data.models.grpc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tracking user as the backend returns it: id (the invite code), name, avatar and topic.
 */
@Parcelize
data class UserTrackingResponse(
    val id: String,
    val name: String,
    val avatar: String?,
    val topic: TopicTracking
) : Parcelable
