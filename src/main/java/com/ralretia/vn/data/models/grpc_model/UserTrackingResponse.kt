package com.ralretia.vn.data.models.grpc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tracking user as the backend returns it: id (the invite code), name, avatar and topics, with
 * its country and the key its messages are encrypted with.
 */
@Parcelize
data class UserTrackingResponse(
    val id: String,
    val name: String,
    val avatar: String?,
    val topic: TopicTracking,
    val countryCode: String? = null,
    val secretKey: String = ""
) : Parcelable
