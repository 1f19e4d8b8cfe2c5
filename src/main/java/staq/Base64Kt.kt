/*
 * Converts strings to and from URL-safe Base64 text, with the characters encoded as UTF-8 bytes.
 */
package staq

import android.util.Base64

const val TAG = "GrpcModule"

fun String.encodeUrlSafeBase64(): String =
    Base64.encodeToString(toByteArray(), Base64.URL_SAFE)

fun String.decodeUrlSafeBase64(): String =
    String(Base64.decode(toByteArray(), Base64.URL_SAFE))
