/*
 * Carries a connected locator's identity, tracking topic and secret key, and can be passed between
 * Android components as a Parcelable.
 */
package com.ralretia.vn.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralretia.vn.data.models.grpc_model.TopicTracking
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * connectedAt defaults to the current time in milliseconds, while InfoDevice.updatedAt defaults to
 * seconds.
 */
@Parcelize
data class InfoLocator (
    val idCode: String,
    val name: String,
    val avatar: String?,
    val topic: TopicTracking = TopicTracking("", ""),
    @SerializedName("secret_key")
    val secretKey: String,
    val connectedAt: Long = Calendar.getInstance().timeInMillis,
    val enabled: Boolean = true
): Parcelable
