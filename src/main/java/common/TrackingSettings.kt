package common

import com.ralretia.phone.tracker.utils.MMKVUtils

/**
 * Whether this device's location is to be tracked: someone it shares its location with (the stored
 * share list, refreshed from the backend's be-locators) still has sharing turned on.
 */
object TrackingSettings {
    fun isTrackingEnabled(): Boolean = MMKVUtils.getShareLocation().list.any { it.enabled }
}
