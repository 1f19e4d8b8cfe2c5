package staq

import com.ralretia.phone.tracker.R

/**
 * The pin drawn under a device's avatar on the map.
 */
object MarkerIcons {
    fun getAddImage(name: String): Int = R.drawable.marker_default
}
