package staq

import android.content.Context
import android.graphics.Bitmap

/** A blurred copy: scaled down to an eighth and back up with filtering; null stays null. */
fun Bitmap?.blurred(context: Context): Bitmap? {
    val source = this ?: return null
    val small = Bitmap.createScaledBitmap(source, (source.width / 8).coerceAtLeast(1), (source.height / 8).coerceAtLeast(1), true)
    return Bitmap.createScaledBitmap(small, source.width, source.height, true)
}
