package com.ralretia.phone.tracker.base

/**
 * Kind of error a ViewModel reports to its screen.
 */
enum class TypeError {
    NULL, GRPC_UNAVAILABLE, ERROR_NORMAL
}
