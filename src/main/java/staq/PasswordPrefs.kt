package staq

import com.tencent.mmkv.MMKV

object PasswordPrefs {
    /**
     * The saved PIN, blank when none was set.
     */
    val password: String?
        get() = MMKV.defaultMMKV().decodeString(AppConstants.KEY_CURRENT_PASSWORD, "")
}
