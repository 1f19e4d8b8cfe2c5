package staq

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * The ripple's drawable helpers: dp to pixels, and the drawable drawn at its intrinsic size as a
 * map image.
 */
object StrokeDrawableFactory {
    @JvmStatic
    fun toPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun toBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
