// Stand-in for Google Maps (a renderer, not rebuilt): an icon image kept as given, a bitmap or the name
// of an asset, for the renderer that is not there.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap?, val assetName: String?)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image, null)

    @JvmStatic
    fun fromAsset(assetName: String) = BitmapDescriptor(null, assetName)
}
