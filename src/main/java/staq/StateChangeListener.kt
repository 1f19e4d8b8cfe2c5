package staq

import com.android.fullhd.adssdk.model.AdStatus

fun interface StateChangeListener {
    fun onChange(adState: AdStatus)
}
