package com.ralretia.vn.data.models.grpc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tracking user as the backend returns it: id, name, avatar and topic, with its invite code and
 * country.
 */
@Parcelize
data class UserTrackingResponse(
    val id: String,
    val name: String,
    val avatar: String?,
    val topic: TopicTracking,
    val code: String = "",
    val countryCode: String? = null
) : Parcelable
