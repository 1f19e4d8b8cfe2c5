/*
 * Holds constant string keys and one mutable package name string, all reachable from anywhere
 * through this single object.
 */
package staq

object AppConstants {
    const val KEY_FIRST_OPEN = "FIRST_OPEN"
    const val KEY_IS_OPEN_DIALOG = "IS_OPEN_DIALOG"
    const val KEY_CURRENT_USER_INFO = "CURRENT_USER_INFO"
    const val KEY_CURRENT_PASSWORD = "CURRENT_PASSWORD"
    const val KEY_LIST_SHARE_LOCATION = "LIST_SHARE_LOCATION"
    const val KEY_LIST_LOCATOR = "LIST_LOCATOR"
    const val KEY_LIST_LAST_INFO_DEVICE = "LIST_LAST_INFO_DEVICE"
    const val KEY_APPPACK = "APPPACK"
    const val KEY_MY_LAST_LOCATION = "MY_LAST_LOCATION"
    const val KEY_USER_PROFILE_EDITED = "USER_PROFILE_EDITED"
    /**
     * Holds the same string as KEY_MY_LAST_LOCATION, so either constant reads and writes the same
     * key.
     */
    const val KEY_MY_LAST_LOCATION_ALT = "MY_LAST_LOCATION"
    /**
     * Declared var, not const, so any caller can reassign it and every later reader sees the new
     * value.
     */
    var packageName = "com.phonetracker.locationtracker.gpstracker.phonenumbertracker.phonelocator"
}
