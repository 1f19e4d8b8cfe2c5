package com.ralretia.vn.data.models.grpc_model

/**
 * The user of a device as sent to the backend: phone number, device id, name and avatar image.
 */
data class UserTrackingRequest(
    val phoneNumber: String,
    val deviceId: String,
    val name: String,
    val avatar: ByteArray? = null
)
