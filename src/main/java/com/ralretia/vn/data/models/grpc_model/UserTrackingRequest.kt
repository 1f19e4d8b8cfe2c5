package com.ralretia.vn.data.models.grpc_model

/**
 * The user of a device as sent to the backend: phone number, device id, name and avatar image, and
 * the code of the user to update (empty: the user of this device).
 */
data class UserTrackingRequest(
    val phoneNumber: String,
    val deviceId: String,
    val name: String,
    val avatar: ByteArray? = null,
    val id: String = ""
)
