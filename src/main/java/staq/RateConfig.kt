package staq

import com.tencent.mmkv.MMKV

/**
 * The automatic rate prompt's settings: whether it may still be shown, and after how many app
 * opens. An open is counted when this object is first used in a process.
 */
object RateConfig {
    private const val KEY_RATE_ENABLED = "KEY_RATE_ENABLED"
    private const val KEY_OPEN_COUNT = "KEY_OPEN_COUNT"

    init {
        MMKV.defaultMMKV().encode(KEY_OPEN_COUNT, getOpenCount() + 1L)
    }

    fun isRateEnabled(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_RATE_ENABLED, true)

    fun setRateEnabled(enabled: Boolean) {
        MMKV.defaultMMKV().encode(KEY_RATE_ENABLED, enabled)
    }

    fun getOpenCount(): Int = MMKV.defaultMMKV().decodeLong(KEY_OPEN_COUNT, 0L).toInt()

    fun getMinOpenCount(): Int = 2
}
