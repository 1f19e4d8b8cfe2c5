/*
 * Turns drawables and inflated layouts into Google Maps marker icons, and wraps the map's camera
 * moves. A vector resource is drawn straight into a bitmap. The person and history markers work
 * differently: each inflates a layout, fills in its views, measures and draws the whole view into
 * a bitmap, then hands that bitmap to the map through a callback. The person marker loads its
 * avatar with Glide on an IO coroutine and returns to the main thread before touching views or the
 * map, so its callback runs after the call has returned. New markers can jump the camera to zoom
 * 16, and a separate helper animates the camera to a point.
 */
package com.ralretia.phone.tracker.utils.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.ralretia.phone.tracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.MarkerIcons

const val TAG = "MapExtension"
/**
 * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. The resource must resolve,
 * since the lookup result is force-unwrapped. A drawable without an intrinsic size reports a width
 * or height below 1, which Bitmap.createBitmap rejects.
 */
fun vectorToBitmapDescriptor(
    context: Context,
    vectorResID: Int
): BitmapDescriptor {
    // Lấy Drawable từ tài nguyên
    val vectorDrawable = AppCompatResources.getDrawable(context, vectorResID)!!

    // Thiết lập kích thước cho Drawable
    vectorDrawable.setBounds(
        0,
        0,
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight
    )

    // Tạo một Bitmap có kích thước phù hợp với Drawable
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )

    // Vẽ Drawable lên Canvas liên kết với Bitmap
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)

    // Trả về BitmapDescriptor
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}


/**
 * Any failure is swallowed here and leaves the map's default button in place.
 */
fun GoogleMap.setupLocateButton(mapFragment: SupportMapFragment?) {
    try {
        // The locate button is the view with id 2 next to the view with id 1 inside the map view
        val locateButton = (mapFragment?.view?.findViewById<View>(Integer.parseInt("1"))?.parent as? View)
            ?.findViewById<View>(Integer.parseInt("2")) as? ImageView
        locateButton?.setImageResource(R.drawable.btn_locate)
        // If the button lookup came back null, this cast throws and the catch skips the remaining
        // steps.
        val rlp = locateButton?.layoutParams as RelativeLayout.LayoutParams
        // The -1 is RelativeLayout.TRUE, which switches the alignment rule on.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
        rlp.setMargins(0, 0, 30, 30)
        locateButton?.layoutParams = rlp
    } catch (e: Exception) {

    }
}

/**
 * The marker comes back through onSuccess once the icon bitmap is ready on the main thread.
 * onSuccess(null) is reached only for exceptions thrown synchronously in this call, because the
 * bitmap and the marker are produced later in the background callback.
 */
fun GoogleMap.createMarker(
    context: Context,
    name: String,
    lat: Double,
    lng: Double,
    avatar: String?,
    iconMarker: Int = MarkerIcons.getAddImage(name),
    isMoveThisLocation: Boolean = false,
    onSuccess: (Marker?) -> Unit
) {
    try {
        val userLocation = LatLng(lat, lng)
        getMarkerBitmapFromView(context, name, iconMarker, avatar ?: "") {
            // With anchor (0.5, 0.65), the point horizontally centred and 65% down from the icon's
            // top sits on the coordinate.
            val marker = addMarker(
                MarkerOptions()
                    .position(userLocation)
                    .anchor(0.5f, 0.65f)
                    .icon(BitmapDescriptorFactory.fromBitmap(it))

            )
            if (isMoveThisLocation)
                moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 16f))
            onSuccess(marker)
        }

    } catch (e: Exception) {
        onSuccess(null)
    }
}

/**
 * Unlike the callback variants, this returns the marker directly because the vector icon is
 * rasterized on the calling thread. A zIndex of 2 draws it above markers from the other helpers,
 * which keep the default of 0. The anchor is the icon's centre.
 */
fun GoogleMap.createIconMarker(
    context: Context,
    lat: Double,
    lng: Double,
    iconMarker: Int = R.drawable.marker_default,
    isMoveThisLocation: Boolean = false
): Marker? {
    val userLocation = LatLng(lat, lng)
    val markerOptions = MarkerOptions()
        .position(userLocation)
        .anchor(0.5f, 0.5f)
        .icon(vectorToBitmapDescriptor(context, iconMarker))
        .zIndex(2.0f)

    val marker = addMarker(markerOptions)

    if (isMoveThisLocation) {
        moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 16f))
    }

    return marker
}

/**
 * Inflating, capturing and adding all happen before this returns, so onSuccess fires within the
 * call. Any exception along the way reports null instead.
 */
fun GoogleMap.createHistoryMarker(
    context: Context,
    stt: String,
    lat: Double,
    lng: Double,
    iconMarker: Int = R.drawable.ic_location_history_red,
    isMoveThisLocation: Boolean = false,
    onSuccess: (Marker?) -> Unit
) {
    try {
        val userLocation = LatLng(lat, lng)

        // Execute getHistoryMarkerBitmap synchronously
        getHistoryMarkerBitmap(context, stt) { bitmap ->

            val marker = addMarker(
                MarkerOptions()
                    .position(userLocation)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            )
            if (isMoveThisLocation) {
                moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 16f))
            }
            onSuccess(marker)
        }
    } catch (e: Exception) {
        onSuccess(null)
    }
}


/**
 * The layout is inflated without a parent, so measuring it later applies no parent constraints.
 * submit().get() blocks the IO thread until Glide decodes the image. An avatar source that fails
 * to load throws into the fallback branch.
 */
fun getMarkerBitmapFromView(
    context: Context,
    name: String,
    @DrawableRes iconMarker: Int,
    avatarImage: String,
    onSuccess: (Bitmap) -> Unit
) {
    val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val customMarkerView: View =
        layoutInflater.inflate(
            R.layout.layout_market,
            null
        )

    val avatar = customMarkerView.findViewById<View>(R.id.profile_image) as RoundedImageView
    val locationImage = customMarkerView.findViewById<View>(R.id.location_image) as ImageView
    val textFistName = customMarkerView.findViewById<View>(R.id.text_view_fist_name) as TextView

    locationImage.setImageResource(iconMarker)

    // Loads the avatar in the background; if that fails, the first letter of the name is shown instead
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val bitmap = Glide.with(context).asBitmap().load(avatarImage).submit().get()
            // View changes and the bitmap capture must run on the main thread, hence the switch
            // back before touching them.
            withContext(Dispatchers.Main) {
                textFistName.visibility = View.GONE
                avatar.visibility = View.VISIBLE
                avatar.setImageBitmap(bitmap)
                customMarkerView.viewToBitmap(onSuccess)
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                textFistName.visibility = View.VISIBLE
                avatar.visibility = View.GONE
                // For example, "anna" gives "A", and an empty name leaves the text empty.
                textFistName.text = (name.firstOrNull() ?: "").toString().uppercase()
                customMarkerView.viewToBitmap(onSuccess)
            }
        }
    }


}

/**
 * Measuring with UNSPECIFIED lets the view take its wrap-content size. Laying it out at the origin
 * gives it that size, and the bitmap is created to match before the background and the view are
 * drawn into it.
 */
fun View.viewToBitmap(onSuccess: (Bitmap) -> Unit) {
    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    buildDrawingCache()
    val bitmap =
        Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
    val bgDrawable = background
    bgDrawable?.draw(canvas)
    draw(canvas)
    onSuccess(bitmap)
}



/**
 * The TextView lookup is nullable, so a layout without that id still yields a bitmap, just with no
 * text.
 */
fun getHistoryMarkerBitmap(
    context: Context,
    stt: String,
    onSuccess: (Bitmap) -> Unit
) {

    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val customMarkerView: View = layoutInflater.inflate(
        R.layout.layout_market_history,
        null
    )

    val textFistNameView: TextView? = customMarkerView.findViewById(R.id.text_view_fist_name)

    textFistNameView?.text = stt

    customMarkerView.measureAndCaptureView(onSuccess)
}



/**
 * Runs the same measure, layout and draw steps as viewToBitmap; the history marker path uses this
 * copy.
 */
fun View.measureAndCaptureView(onSuccess: (Bitmap) -> Unit) {

    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    layout(0, 0, measuredWidth, measuredHeight)
    buildDrawingCache()
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)

    val bgDrawable = background
    bgDrawable?.draw(canvas)
    draw(canvas)

    onSuccess(bitmap)
}

/**
 * A zoom of -1 keeps the current zoom. For example, animateCameraTo(lat, lng) only pans, while
 * animateCameraTo(lat, lng, 15f) pans and zooms to 15.
 */
fun GoogleMap.animateCameraTo(
    lat: Double,
    lng: Double,
    zoom: Float = -1f,
    function: (() -> Unit)? = null
) {
    val cameraUpdate: CameraUpdate = if (zoom == -1f)
        CameraUpdateFactory.newLatLng(LatLng(lat, lng))
    else
        CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom)

    // The animation lasts 200 ms. The function runs only when it finishes; if a gesture or another
    // camera move interrupts it, onCancel runs and the function is skipped.
    this.animateCamera(cameraUpdate, 200, object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            function?.invoke()
        }

        override fun onCancel() {}
    })
}
