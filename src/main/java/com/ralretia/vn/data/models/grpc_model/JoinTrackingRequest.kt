package com.ralretia.vn.data.models.grpc_model

/**
 * This device's id and the invite code of the user it joins (or pings, or stops tracking).
 */
data class JoinTrackingRequest(val deviceId: String, val code: String)
