package com.ralretia.vn.data.models.grpc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The MQTT topic a user's tracking is published on, with the key its messages are encrypted with.
 */
@Parcelize
data class TopicTracking(val topic: String, val secretKey: String) : Parcelable
