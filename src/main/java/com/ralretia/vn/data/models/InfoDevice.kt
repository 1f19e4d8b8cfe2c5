package com.ralretia.vn.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Parcelize
data class InfoDevice (
    val id: String = "",// id mot devices
    val code:String, // mã tracking device
    var name:String, // tên của tag
    var image:String?,
    val lat:Double = 0.0, // vị trí cuối cùng của devices
    val long:Double = 0.0, // vị trí cuối cùng của devices
    val percentBattery:Int = 0, // phần trăm còn lại bao nhiêu của pin
    // updatedAt is in seconds everywhere it is read (the backend, history, formatUpdateTime).
    val updatedAt:Long = Calendar.getInstance().timeInMillis / 1000, // thời gian cập nhật cuối cùng
    val batteryStatus:Int = 1, // 2 pin đang sạc, 1 pin đang sử dụng
    val disconnectTracking: List<String> = emptyList(), // code của bản thân mà pause không chia sẽ cho người khác nữa
    val isRemove: Boolean = false,
    val isHistory: Boolean = false // read back from the stored history
): Parcelable {
    // Battery status helper functions
    fun isBatteryCharged(): Boolean = batteryStatus == 2

    /**
     * Status codes: 0 unknown, 1 discharging, 2 charged; other values match none.
     */
    fun isBatteryUnknown(): Boolean = batteryStatus == 0

    fun isBatteryDischarging(): Boolean = batteryStatus == 1

    fun formatUpdateTime(
        textJustNow: String = "Just now",
        textYesterday: String = "Yesterday"
    ): String {
        try {
            val cal: Calendar = Calendar.getInstance(Locale.getDefault())
            // updatedAt is read as seconds here, e.g. 1_700_000_000 becomes 1_700_000_000_000 ms.
            cal.timeInMillis = updatedAt * 1000
            val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            val dateTime =
                SimpleDateFormat("HH:mm MMM dd, yyyy", Locale.getDefault())
            // Days compare as English-locale MM-dd-yyyy strings, so locale digits never affect the
            // match.
            val toDay = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(
                Calendar.getInstance().time
            ).toString()
            val yesterday = Calendar.getInstance()
            // Subtracting a day from now crosses month and year boundaries correctly.
            yesterday.add(Calendar.DAY_OF_MONTH, -1)
            val yesterdayDay: String = SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(
                yesterday.time
            ).toString()
            return when (SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(cal.time)
                .toString()) {
                toDay -> {
                    val formattedTime = time.format(cal.time)
                    // Same hour and minute as now shows textJustNow instead of the time.
                    if (time.format(Calendar.getInstance().time) != formattedTime) {
                        formattedTime
                    } else {
                        textJustNow
                    }
                }
                yesterdayDay -> {
                    val formattedTime = time.format(cal.time)
                    "$formattedTime $textYesterday"
                }
                else -> {
                    dateTime.format(cal.time)
                }
            }
        } catch (e: Exception) {
            // Any formatting failure yields an empty string instead of throwing.
            return ""
        }
    }
}
