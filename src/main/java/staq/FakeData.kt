package staq

import com.ralretia.phone.tracker.R

object FakeData {
    private val avatarBackgrounds = listOf(
        R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5,
        R.drawable.avatar_6, R.drawable.avatar_8, R.drawable.avatar_9, R.drawable.avatar_10
    )

    /**
     * The avatar background for a label: the same label always gets the same one.
     */
    fun getAvatarBackground(label: String): Int =
        avatarBackgrounds[Math.floorMod(label.hashCode(), avatarBackgrounds.size)]
}
