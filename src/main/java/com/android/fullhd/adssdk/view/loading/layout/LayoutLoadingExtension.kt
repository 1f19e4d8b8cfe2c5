/*
 * Replaces every child of a ViewGroup with one loading view sized to fill it, using the given
 * layout or a default one when null. Any exception is caught and printed, which can leave the
 * group empty.
 */
package com.android.fullhd.adssdk.view.loading.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ralretia.phone.tracker.R

private const val TAG = "LayoutLoadingExtension"

fun ViewGroup.addLoadingView(@LayoutRes layoutLoadingRes: Int?) {
    try {
        removeAllViews()
        val layoutRes = layoutLoadingRes ?: R.layout.layout_loading_view_default_ads_sdk
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so the layout params are set explicitly on the next line.
        val view = layoutInflater.inflate(layoutRes, null, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(view)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
