/*
 * Persists app state in the default MMKV instance: flags and numbers as primitives, single records
 * as Parcelables, locator and device lists wrapped in ListInfoLocator or ListInfoDevice, and
 * geofences as one marshalled Parcel byte array. Each getter supplies its own default when a key
 * is absent, so several flags read true before they are ever written. Every list update reads the
 * whole stored list, changes it in memory and re-encodes it in full. Tracked users are stored
 * under their own id rather than under a fixed key.
 */
package com.ralretia.phone.tracker.utils

import android.os.Parcel
import com.tencent.mmkv.MMKV
import com.ralretia.vn.data.models.GeofenceAlert
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.ListInfoDevice
import com.ralretia.vn.data.models.ListInfoLocator
import com.ralretia.vn.data.models.LocationModel
import com.ralretia.vn.data.models.grpc_model.TrackingInfoRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Calendar

object MMKVUtils {
    /**
     * Storage keys; the hide and countdown flags use string literals in place of constants.
     */
    private const val KEY_LAST_TIME_TRACKING_REQUEST = "KEY_LAST_TIME_TRACKING_REQUEST"
    private const val IS_OPEN_DIALOG = "IS_OPEN_DIALOG"
    private const val LIST_LOCATOR = "LIST_LOCATOR"
    private const val LIST_SHARE_LOCATION = "LIST_SHARE_LOCATION"
    private const val LIST_LAST_INFO_DEVICE = "LIST_LAST_INFO_DEVICE"
    private const val KEY_LIST_GEOFENCE = "KEY_LIST_GEOFENCE"
    private const val KEY_LAST_TRACKING_REQUEST = "KEY_LAST_TRACKING_REQUEST"
    private const val MY_LAST_LOCATION = "MY_LAST_LOCATION"
    private const val CURRENT_USER_INFO = "CURRENT_USER_INFO"
    private const val FIRST_OPEN = "FIRST_OPEN"
    private const val KEY_CURRENT_COUNTRY_CODE = "KEY_CURRENT_COUNTRY_CODE"
    private const val APPPACK = "APPPACK"
    private const val KEY_RATE_APP = "KEY_RATE_APP"
    private const val REQUEST_PERMISSION_FO = "REQUEST_PERMISSION_FO"
    private const val CURRENT_PASSWORD = "CURRENT_PASSWORD"

    /**
     * Stored entries missing from userInfo are dropped, and new ones are kept as given. If an
     * incoming idCode is already stored, its stored enabled and connectedAt values win. For
     * example, stored A(enabled=false, connectedAt=100) plus incoming A(enabled=true,
     * connectedAt=500) and B gives A(false, 100) and B unchanged.
     */
    fun mergeShareLocationList(userInfo: List<InfoLocator>) {
        val oldList = getShareLocation().list
        // associate keeps the last entry when an idCode repeats in the stored list.
        val times = oldList.associate {
            it.idCode to it.connectedAt
        }
        val isReceiveShareLocations = oldList.associate {
            it.idCode to it.enabled
        }
        val finalList = userInfo.map { update ->
            if (isReceiveShareLocations[update.idCode] != null) {
                update.copy(
                    enabled = isReceiveShareLocations[update.idCode] ?: true,
                    connectedAt = times[update.idCode]
                        ?: Calendar.getInstance().timeInMillis,
                )
            } else update
        }
        // The literal is the same key that getShareLocation reads.
        MMKV.defaultMMKV().encode("LIST_SHARE_LOCATION", ListInfoLocator(finalList))
    }

    fun setLastTrackingTime(time: Long) {
        MMKV.defaultMMKV().encode(KEY_LAST_TIME_TRACKING_REQUEST, time)
    }

    fun isOpenDialogShown(): Boolean {
        // Defaults to true until setOpenDialogShown writes a value.
        return MMKV.defaultMMKV().decodeBool(IS_OPEN_DIALOG, true)
    }

    fun setOpenDialogShown(isOpen: Boolean) {
        MMKV.defaultMMKV().encode(IS_OPEN_DIALOG, isOpen)
    }

    fun setLocatorList(list: List<InfoLocator>) {
        MMKV.defaultMMKV().encode(LIST_LOCATOR, ListInfoLocator(list))
    }

    @Deprecated(message = "Dung updateShareLocation. de giu trang thai bat tat switch button")
    fun setShareLocationList(userInfo: List<InfoLocator>) {
        MMKV.defaultMMKV().encode(LIST_SHARE_LOCATION, ListInfoLocator(userInfo))
    }

    /**
     * Appends with no duplicate check, so re-adding a stored locator makes it appear twice.
     */
    fun addLocatorList(user: List<InfoLocator>) {
        val list = getLocators().toMutableList()
        list.addAll(user)
        MMKV.defaultMMKV().encode(LIST_LOCATOR, ListInfoLocator(list))
    }

    /**
     * Removes any entry with the same id first, so this inserts or replaces; append order does not
     * matter because getGeofences sorts on read.
     */
    fun addGeofenceList(geofence: GeofenceAlert) {
        val list = getGeofences().toMutableList()
        list.removeIf { it.id == geofence.id }
        list.add(geofence)
        putList(MMKV.defaultMMKV(), KEY_LIST_GEOFENCE, list)
    }

    fun updateEnableGeofence(id: Long, isEnabled: Boolean) {
        val list = getGeofences().toMutableList()
        // An unknown id returns without writing anything.
        val geofence = list.find { it.id == id } ?: return
        list.remove(geofence)
        list.add(geofence.copy(enable = isEnabled))
        putList(MMKV.defaultMMKV(), KEY_LIST_GEOFENCE, list)
    }

    fun setAppHide(isHide: Boolean) {
        MMKV.defaultMMKV().encode("isHideApp", isHide)
    }

    fun isAppHidden(): Boolean {
        return MMKV.defaultMMKV().decodeBool("isHideApp", false)
    }

    fun setLastTrackingRequest(request: TrackingInfoRequest) {
        MMKV.defaultMMKV().encode(KEY_LAST_TRACKING_REQUEST, request)
    }

    fun getLastTrackingTime(): Long {
        // 0 when no tracking time has been saved yet.
        return MMKV.defaultMMKV().decodeLong(KEY_LAST_TIME_TRACKING_REQUEST, 0)
    }

    fun getLastTrackingRequest(): TrackingInfoRequest? {
        return MMKV.defaultMMKV().decodeParcelable(
            KEY_LAST_TRACKING_REQUEST,
            TrackingInfoRequest::class.java
        )
    }

    fun setLastLocation(lastLocation: LocationModel) {
        MMKV.defaultMMKV().encode(MY_LAST_LOCATION, lastLocation)
    }

    fun getLastLocation(): LocationModel? {
        return MMKV.defaultMMKV().decodeParcelable(
            MY_LAST_LOCATION,
            LocationModel::class.java
        )
    }

    /**
     * Keyed by the user's id, the key getInfoLocator(id) reads back.
     */
    fun saveTrackingUser(user: UserTrackingResponse) {
        MMKV.defaultMMKV().encode(user.id, user)
    }

    fun getCurrentUser(): UserTrackingResponse? {
        return MMKV.defaultMMKV().decodeParcelable(
            CURRENT_USER_INFO,
            UserTrackingResponse::class.java
        )
    }

    /**
     * Decodes the bytes written by putList, then removes duplicate ids and sorts by id, highest
     * first.
     */
    fun getGeofences(): List<GeofenceAlert> {
        val mmkv = MMKV.defaultMMKV()
        var geofences: List<GeofenceAlert> = emptyList()
        val bytes = mmkv.decodeBytes(KEY_LIST_GEOFENCE)
        if (bytes != null) {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end, so it must be rewound before
                // readList.
                parcel.setDataPosition(0)
                val result = ArrayList<GeofenceAlert>()
                parcel.readList(result, GeofenceAlert::class.java.classLoader)
                geofences = result
            } catch (e: Exception) {
                // Unreadable stored data leaves the list empty
            } finally {
                parcel.recycle()
            }
        }
        // distinctBy keeps the first occurrence of each id; for example, stored ids [3, 5, 3] come
        // back as [5, 3].
        return geofences
            .distinctBy { it.id }
            .sortedWith(DescendingGeofenceComparator())
    }

    fun getLocators(): List<InfoLocator> {
        val t = MMKV.defaultMMKV().decodeParcelable(
            LIST_LOCATOR,
            ListInfoLocator::class.java
        )?.let {
            it.list
        }
        // A missing or undecodable entry becomes an empty list.
        return t ?: listOf()
    }

    /**
     * The tracked devices as last received, shown before the next list arrives.
     */
    fun setDevices(list: List<InfoDevice>) {
        MMKV.defaultMMKV().encode(LIST_LAST_INFO_DEVICE, ListInfoDevice(list))
    }

    /**
     * Empty when no device list is stored.
     */
    fun getDevices(): List<InfoDevice> {
        return MMKV.defaultMMKV().decodeParcelable(
            LIST_LAST_INFO_DEVICE,
            ListInfoDevice::class.java
        )?.list ?: listOf()
    }

    fun getShareLocation(): ListInfoLocator {
        val t = MMKV.defaultMMKV().decodeParcelable(
            LIST_SHARE_LOCATION,
            ListInfoLocator::class.java
        )
        // Falls back to an empty wrapper, so callers can read .list without a null check.
        return t ?: ListInfoLocator(listOf())
    }

    /**
     * Null when no user was saved under this id through saveTrackingUser.
     */
    fun getInfoLocator(id: String): UserTrackingResponse? {
        return MMKV.defaultMMKV().decodeParcelable(
            id,
            UserTrackingResponse::class.java,
            null
        )
    }

    fun isFirstOpen(): Boolean {
        // True until setNotFirstOpen runs; resetFirstOpen sets it back to true.
        return MMKV.defaultMMKV().decodeBool(FIRST_OPEN, true)
    }

    fun setCountryCode(value: String) {
        MMKV.defaultMMKV().encode(KEY_CURRENT_COUNTRY_CODE, value)
    }

    fun getCountryCode(): String {
        // The "" default plus the elvis operator make a missing code read as "".
        return MMKV.defaultMMKV().decodeString(KEY_CURRENT_COUNTRY_CODE, "") ?: ""
    }

    fun setStartCountDown(value: Boolean) {
        MMKV.defaultMMKV().encode("isStartCountDown", value)
    }

    fun isStartCountDown(): Boolean {
        return MMKV.defaultMMKV().decodeBool("isStartCountDown", false)
    }

    fun setNotFirstOpen() {
        MMKV.defaultMMKV().encode(FIRST_OPEN, false)
    }

    fun setCurrentUser(userInfo: UserTrackingResponse) {
        MMKV.defaultMMKV().encode(CURRENT_USER_INFO, userInfo)
    }

    fun resetFirstOpen() {
        MMKV.defaultMMKV().encode(FIRST_OPEN, true)
    }

    fun isNoLocator() = getLocators().isEmpty()

    fun isAppPackSet(): Boolean {
        return MMKV.defaultMMKV().decodeBool(APPPACK, false)
    }

    fun setAppPackSet() {
        MMKV.defaultMMKV().encode(APPPACK, true)
    }

    fun isRateApp(): Boolean {
        // Defaults to true when no value is stored.
        return MMKV.defaultMMKV().decodeBool(KEY_RATE_APP, true)
    }

    fun setShowRateApp(value: Boolean) {
        MMKV.defaultMMKV().encode(KEY_RATE_APP, value)
    }

    fun setPermissionRequested(value: Boolean) {
        MMKV.defaultMMKV().encode(REQUEST_PERMISSION_FO, value)
    }

    fun isPermissionRequested(): Boolean {
        // Defaults to true, so it reads as already requested before anything is written.
        return MMKV.defaultMMKV().decodeBool(REQUEST_PERMISSION_FO, true)
    }

    /**
     * The saved password's SHA-256 in hex, or "" when none is saved.
     */
    fun getCurrentPassword(): String? {
        return MMKV.defaultMMKV().decodeString(CURRENT_PASSWORD, "")
    }

    /**
     * Stores only the SHA-256 of the password, so the store never holds it in plain text; "" clears it.
     */
    fun setCurrentPassword(pass: String) {
        // The UTF-8 bytes of the password are hashed, and each of the 32 digest bytes becomes two
        // lowercase hex digits, giving 64 characters.
        MMKV.defaultMMKV().encode(CURRENT_PASSWORD, if (pass.isEmpty()) pass else
            MessageDigest.getInstance("SHA-256").digest(pass.toByteArray()).joinToString("") { "%02x".format(it) })
    }

    /**
     * The list marshalled into one Parcel, the form getGeofences reads back.
     */
    private fun putList(mmkv: MMKV, key: String, list: List<GeofenceAlert>) {
        val parcel = Parcel.obtain()
        try {
            // writeList records each element's type, which lets readList in getGeofences rebuild
            // the GeofenceAlert objects.
            parcel.writeList(list)
            mmkv.encode(key, parcel.marshall())
        } finally {
            // The pooled Parcel is recycled even when marshall or encode throws.
            parcel.recycle()
        }
    }

    private class DescendingGeofenceComparator : Comparator<GeofenceAlert> {
        override fun compare(p0: GeofenceAlert, p1: GeofenceAlert): Int {
            // Arguments are swapped to reverse natural order, so id 7 sorts before id 2.
            return compareValues(p1.id, p0.id)
        }
    }
}
