/*
 * Keeps a shared log tag string for the share-location screen.
 */
package com.ralretia.phone.tracker.ui.share_location

object ShareLocationTags {
    const val TAG = "ShareLocationFragment"
}
