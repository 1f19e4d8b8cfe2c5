/*
 * A FrameLayout that sizes itself to a ratio given as "a:b" text attributes. The ratio strings are
 * parsed once during construction. onMeasure then forces an exact width and height from the ratio,
 * or measures normally when no ratio is set.
 */
package com.ralretia.phone.tracker.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralretia.phone.tracker.R

/**
 * FrameLayout that resizes itself to match a specified aspect ratio.
 */
class RatioFrameLayout @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null
            ) : FrameLayout(context, attrs) {

    /**
     * Width divided by height. Null means the width-driven ratio is off.
     */
    var widthToHeightRatio: Float? = null
    /**
     * Height-to-width multiplier used to derive width from the measured height. Null means it is
     * off.
     */
    var heightToWidthRatio: Float? = null

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout)

        // The styleable indices here are 1 for the width ratio and 0 for the height ratio, and
        // they must stay in line with the declared attribute order.
        val ratioWidth = attributes.getString(1)
        val ratioHeight = attributes.getString(0)

        if (ratioWidth != null) {
            // The value must be "number:number". Without a colon, or with a non-numeric side,
            // parsing throws during inflation.
            val splitRatio = ratioWidth.split(":")
            widthToHeightRatio = splitRatio[0].toFloat() / splitRatio[1].toFloat()
        }
        if (ratioHeight != null) {
            val splitRatio = ratioHeight.split(":")
            heightToWidthRatio = splitRatio[0].toFloat() / splitRatio[1].toFloat()
        }
        // The TypedArray must be recycled once it has been read.
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (widthToHeightRatio == null && heightToWidthRatio == null) {
            // Set measured dimensions as normal
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // "16:9" gives about 1.778, so a width of 1600 yields a height of 1600 / 1.778 = 900,
        // truncated to an Int.
        widthToHeightRatio?.let { width_height ->
            val width = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((width / width_height).toInt(), MeasureSpec.EXACTLY)
            )
        }
        // "9:16" gives 0.5625, so a height of 1600 yields a width of 900. When both ratios are
        // set, this measurement runs last and decides the final size.
        heightToWidthRatio?.let { height_width ->
            val height = MeasureSpec.getSize(heightMeasureSpec)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec((height * height_width).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }
}
