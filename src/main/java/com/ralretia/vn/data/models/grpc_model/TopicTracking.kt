package com.ralretia.vn.data.models.grpc_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The MQTT topics of a user: its tracking (location) topic and its notification topic.
 */
@Parcelize
data class TopicTracking(val topic: String, val notification: String) : Parcelable
