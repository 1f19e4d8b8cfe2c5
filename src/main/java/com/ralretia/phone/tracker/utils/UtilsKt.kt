/*
 * Top-level helpers for animating a view's height, loading images from content URIs, opening a
 * browser or an email composer, and reading screen and device figures. The bitmap helpers can be
 * chained: decodeSampledBitmap downsamples a URI's image, fixImageOrientation rotates it by its
 * EXIF tag, and scaleBitmap fits it into a box. sendEmail calls disableFileUriExposure first and
 * appends the getDeviceInfo summary to the body.
 */
package com.ralretia.phone.tracker.utils

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.StatFs
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.core.animation.addListener

import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.util.Locale
import java.util.TimeZone

import androidx.exifinterface.media.ExifInterface
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Animates the height with FastOutSlowIn easing; with isHideView, any frame at value 0 sets the
 * view GONE and any other frame sets it VISIBLE, so collapsing to 0 ends hidden.
 */
fun View.animateHeightFromTo(
    initialHeight: Int,
    finalHeight: Int,
    duration: Long = 350L,
    isHideView: Boolean = false,
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {}
) {
    val slideAnimator = ValueAnimator
        .ofInt(initialHeight, finalHeight)
        .setDuration(duration)

    slideAnimator.interpolator = FastOutSlowInInterpolator()

    slideAnimator.addListener(onStart = { onStart() })
    slideAnimator.addListener(onEnd = { onEnd() })
    slideAnimator.addUpdateListener {
        val value = it.animatedValue as Int
        layoutParams.height = value
        // Reassigning layoutParams makes the view request a new layout, so the new height applies
        // on this frame.
        layoutParams = layoutParams

        if (isHideView) {
            visibility =
                if (value != 0) View.VISIBLE else View.GONE
        }
    }
    slideAnimator.start()
}

/**
 * Loads an image from a content URI near the requested size, or returns null if decoding yields
 * nothing; reqHeight is matched to the image's longer side and reqWidth to its shorter one.
 */
internal fun decodeSampledBitmap(
    context: Context,
    uri: Uri?,
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    var reqWidth = reqWidth
    var reqHeight = reqHeight
    val origin = uri.toString()

    var MAX_IMAGE_SIZE_INBYTE = 25000000
    // This is the ratio of the requested ARGB size (4 bytes per pixel) to the 25,000,000-byte
    // budget; e.g. 4000x3000 gives 48,000,000 / 25,000,000 = 1.92, so each side is divided by
    // 1.92, to 2083x1562.
    val checkImageSizeInByte =
        reqHeight * reqWidth * 4f / MAX_IMAGE_SIZE_INBYTE

    // shrink the requested size when it would exceed the byte budget
    if (checkImageSizeInByte >= 1) {
        reqHeight = (reqHeight / checkImageSizeInByte).toInt()
        reqWidth = (reqWidth / checkImageSizeInByte).toInt()
    }

    var bitmap: Bitmap? = null
    var parcelFileDescriptor: ParcelFileDescriptor? = null

    try {
        parcelFileDescriptor =
            context.getContentResolver().openFileDescriptor(uri!!, "r")

        val fileDescriptor: FileDescriptor = parcelFileDescriptor!!.fileDescriptor

        val options = BitmapFactory.Options()
        // This pass reads only the dimensions without allocating pixels; the same descriptor is
        // decoded again below.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
        var imageHeight = options.outHeight
        var imageWidth = options.outWidth
        val imageLongSizeOrig = if (imageHeight >= imageWidth) imageHeight else imageWidth
        val imageShortSizeOrig = if (imageHeight < imageWidth) imageHeight else imageWidth

        // Calculate inSampleSize
        var inSampleSize = 1

        // Example: a 4000x3000 image with reqHeight 1000 and reqWidth 800 halves to 2000 and 1500;
        // the loop doubles inSampleSize to 2, then stops because 1500/2 = 750 < 800, so the decode
        // yields about 2000x1500.
        if (imageLongSizeOrig > reqHeight || imageShortSizeOrig > reqWidth) {
            val halfLongSize = imageLongSizeOrig / 2
            val halfShortSize = imageShortSizeOrig / 2

            // largest power of 2 that keeps both halved sides at least the requested size
            while (halfLongSize / inSampleSize >= reqHeight && halfShortSize / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        val options1 = BitmapFactory.Options()
        options1.inSampleSize = inSampleSize

        // Decode bitmap with inSampleSize set
        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options1)

    } catch (e: FileNotFoundException) {
        e.printStackTrace()

        e.message
    } finally {
        // Closes the descriptor in every case; exceptions other than FileNotFoundException still
        // reach the caller after this.
        parcelFileDescriptor?.close()
    }

    if (bitmap == null) return bitmap

    return bitmap.copy(Bitmap.Config.ARGB_8888, true)
}

/**
 * Calls StrictMode's disableDeathOnFileUriExposure by reflection as a static method; any exception
 * from the lookup or the call is only printed.
 */
private fun disableFileUriExposure() {
    try {
        val m = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
        m.invoke(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds a one-line summary of manufacturer, model, locale, OS release, screen pixels, density
 * bucket (HDPI for unlisted densities), free external storage in MB and short time zone name.
 */
private fun getDeviceInfo(): String {
    var densityName = "HDPI"
    when (Resources.getSystem().displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_HIGH -> densityName = "HDPI"
        DisplayMetrics.DENSITY_LOW -> densityName = "LDPI"
        DisplayMetrics.DENSITY_MEDIUM -> densityName = "MDPI"
        DisplayMetrics.DENSITY_XHIGH -> densityName = "XHDPI"
        DisplayMetrics.DENSITY_XXHIGH -> densityName = "XXHDPI"
        DisplayMetrics.DENSITY_XXXHIGH -> densityName = "XXXHDPI"
    }

    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
    val megAvailable = bytesAvailable / (1024 * 1024)

    return ("Manufacturer " + Build.MANUFACTURER
            + ", Model " + Build.MODEL
            + ", " + Locale.getDefault()
            + ", osVer " + Build.VERSION.RELEASE
            + ", Screen " + Resources.getSystem().displayMetrics.widthPixels + 'x'.toString() + Resources.getSystem().displayMetrics.heightPixels.toString()
            + ", " + densityName
            + ", Free space " + megAvailable + "MB"
            + ", TimeZone " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT))
}

fun openUrl(context: Context, url: String) {
    val fullUrl =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
    val openLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
    try {
        context.startActivity(openLinkIntent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Fits the bitmap inside maxWidth by maxHeight keeping its aspect ratio, scaling up as well as
 * down; e.g. 400x200 into 100x100 has ratios 2 and 1, so the width stays 100 and the height
 * becomes 50. Non-positive bounds return the input.
 */
internal fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
    var bitmap = bitmap
    if (maxHeight > 0 && maxWidth > 0) {
        val width = bitmap.width
        val height = bitmap.height
        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

        var finalWidth = maxWidth
        var finalHeight = maxHeight
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        return bitmap
    } else {
        return bitmap
    }
}

/**
 * Recycles img after creating the rotated copy, so callers must use only the returned bitmap.
 */
private fun rotateBitmap(img: Bitmap, degree: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree)
    val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
    img.recycle()
    return rotatedImg
}

/**
 * With no stream, or an orientation other than 6, 3 or 8, the input comes back as is; otherwise
 * rotateBitmap recycles it and the rotated copy is returned.
 */
internal fun fixImageOrientation(context: Context, img: Bitmap, selectedImage: Uri): Bitmap? {
    val imageStream = context.contentResolver
        .openInputStream(selectedImage) ?: return img
    val exif = imageStream.use { ExifInterface(it) }
    val orientation = exif.getAttributeInt("Orientation", 1)

    // EXIF orientation values: 6 = 90°, 3 = 180°, 8 = 270°
    var rotateImg = img
    when (orientation) {
        6 -> rotateImg = rotateBitmap(rotateImg, 90.0f)
        3 -> rotateImg = rotateBitmap(rotateImg, 180.0f)
        8 -> rotateImg = rotateBitmap(rotateImg, 270.0f)
    }
    return rotateImg
}

/**
 * ACTION_SENDTO with a mailto: URI limits handlers to email apps; the body is followed by the
 * getDeviceInfo summary, and a toast shows if no app takes the intent.
 */
internal fun sendEmail(
    context: Context,
    addresses: Array<String>,
    subject: String,
    body: String,
) {

    disableFileUriExposure()

    val emailIntent = Intent(Intent.ACTION_SENDTO)

    emailIntent.putExtra(Intent.EXTRA_EMAIL, addresses)
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(
        Intent.EXTRA_TEXT,
        body + "\n\n\nDEVICE INFORMATION (Device information is useful for application improvement and development)\n\n" + getDeviceInfo()
    )

    try {
        context.startActivity(emailIntent)
    } catch (exception: Exception) {
        Toast.makeText(context, "you need install gmail", Toast.LENGTH_SHORT).show()
    }
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}
