// Stand-in for TextDrawable (jahirfiquitiva.libs.textdrawable, not served): a round or square
// drawable of one colour with a text (the initials) drawn in its middle; only the members the app
// calls.
package jahirfiquitiva.libs.textdrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class TextDrawable private constructor(
    private val text: String, color: Int, textColor: Int, font: Typeface, private val round: Boolean
) : Drawable() {
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor; typeface = font; textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        if (round) canvas.drawOval(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat(), shapePaint)
        else canvas.drawRect(r, shapePaint)
        textPaint.textSize = r.height() / 2f
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun setAlpha(alpha: Int) { shapePaint.alpha = alpha; textPaint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { shapePaint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder internal constructor() {
        private var textColor = 0xFFFFFFFF.toInt()
        private var font: Typeface = Typeface.DEFAULT
        private var round = false
        fun textColor(color: Int) = apply { textColor = color }
        fun useFont(font: Typeface) = apply { this.font = font }
        fun endConfig() = this
        fun round() = apply { round = true }
        fun build(text: String, color: Int): TextDrawable = TextDrawable(text, color, textColor, font, round)
    }

    companion object {
        fun builder() = Builder()
    }
}
