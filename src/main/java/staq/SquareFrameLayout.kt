/*
 * Frame layout that reuses the width measure spec for its height.
 */
package staq

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With width EXACTLY 300px, height is also measured as EXACTLY 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
