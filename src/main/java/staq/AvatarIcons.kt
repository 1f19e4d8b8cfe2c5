package staq

import com.ralretia.phone.tracker.R

/** The default avatar drawn for a user without a picture. */
object AvatarIcons {
    fun getDefaultAvatarRes(name: String): Int = R.drawable.ic_avatar_default
}
