package staq

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A point in time as "HH:mm:ss dd/MM/yyyy"; 0 (never) as "-". */
object TimeFormat {
    fun format(timeMillis: Long): String =
        if (timeMillis <= 0L) "-" else SimpleDateFormat("HH:mm:ss dd/MM/yyyy", Locale.US).format(Date(timeMillis))
}
