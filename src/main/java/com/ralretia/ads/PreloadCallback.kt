/*
 * A preload result listener where only the failure handler must be implemented.
 */
package com.ralretia.ads

interface PreloadCallback {
    fun onPreloadSuccess() {}

    fun onPreloadFailed()
}
