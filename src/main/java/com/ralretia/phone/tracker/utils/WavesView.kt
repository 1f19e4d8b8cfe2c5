/*
 * Draws expanding, fading circles from the view's center as a pulsing wave effect. startWaves runs
 * a self-reposting Runnable that adds a Circle every speed milliseconds while running is true.
 * Each Circle derives its radius and alpha from its own start time, the shared duration and
 * interpolator, and the radii set in onSizeChanged or by the setters. onDraw drops circles older
 * than duration and keeps redrawing every 10 ms while any remain, so stopping only halts new
 * circles, while reset clears them at once.
 */
package com.ralretia.phone.tracker.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import com.ralretia.phone.tracker.R

import androidx.core.content.ContextCompat

class WavesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {

    private var initialRadius = 0F
    private var maxRadius = 0F
    private var speed = 1200
    private var maxRadiusSet = false
    private var lastCircleTime: Long = 0
    private var running = false
    private var maxRadiusRate = 1.0f
    private var duration: Long = 7000
    private var interpolator: Interpolator = LinearInterpolator()

    private val circles: MutableList<Circle> = ArrayList()
    private val ticker: Runnable = Runnable {
        if (running) {
            addCircle()
            postDelayed(ticker, speed.toLong())
        }
    }
    private val paint: Paint

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Skips adding when fewer than speed ms have passed since the last circle, so overlapping
     * ticker chains from a quick stop and restart still add at most one circle per interval.
     */
    private fun addCircle() {
        val now = System.currentTimeMillis()
        if (now - lastCircleTime < speed) {
            return
        }
        val circle = Circle()
        circles.add(circle)
        invalidate()
        lastCircleTime = now
    }

    fun startWaves() {
        if (!running) {
            running = true
            ticker.run()
        }
    }

    fun stopWaves() {
        running = false
    }

    fun reset() {
        running = false
        circles.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val iterator = circles.iterator()
        while (iterator.hasNext()) {
            val c = iterator.next()
            val radius = c.getRadius()
            if (System.currentTimeMillis() - c.getStartTime() < duration) {
                // Example: with initialRadius 0, maxRadius 150, a linear interpolator and 7000 ms,
                // at 3500 ms the radius is 75, getAlpha gives 127 and the paint alpha is 177; the
                // 50 floor keeps circles faintly visible to the end.
                paint.alpha = (50 + c.getAlpha()).coerceAtMost(255)
                canvas.drawCircle(this.width / 2F, this.height / 2F, radius, paint)
            } else {
                iterator.remove()
            }
        }
        if (circles.size > 0) {
            postInvalidateDelayed(10)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A radius from setMaxRadius wins; otherwise it is half the smaller side times
        // maxRadiusRate, e.g. 300x400 at rate 1 gives 150, so setMaxRadiusRate only matters before
        // the next size change.
        if (!maxRadiusSet) {
            maxRadius = Math.min(w, h) * maxRadiusRate / 2
        }

        val shaderColor = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.white
            ), ContextCompat.getColor(context, R.color.color_1),
            ContextCompat.getColor(
                context,
                R.color.color_1
            )
        )
        val pos = floatArrayOf(0f, 0.4f, 1.0f)
        // A vertical gradient from white to color_1 over the view height, rebuilt on each size
        // change; once set, it supplies the drawn colors in place of setColor's.
        val myShader = LinearGradient(
            0f, 0f, 0f, height / 1f, shaderColor,
            pos, Shader.TileMode.MIRROR
        )
        paint.shader = myShader
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setMaxRadiusRate(maxRadiusRate: Float) {
        this.maxRadiusRate = maxRadiusRate
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setInitialRadius(radius: Float) {
        this.initialRadius = radius
    }

    fun setMaxRadius(maxRadius: Float) {
        this.maxRadius = maxRadius
        this.maxRadiusSet = true
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator ?: LinearInterpolator()
    }

    fun setStyle(style: Paint.Style) {
        paint.style = style
    }

    private inner class Circle {
        private val startTime = System.currentTimeMillis()

        /**
         * The progress rate runs from 0 toward 1 over duration, and onDraw removes a circle once
         * its age reaches duration.
         */
        fun getRadius(): Float {
            val runTime = (System.currentTimeMillis() - startTime) * 1f
            val rate = runTime / duration
            return initialRadius + interpolator.getInterpolation(rate) *
                    (maxRadius - initialRadius)
        }

        fun getAlpha(): Int {
            val rate = (getRadius() - initialRadius) / (maxRadius - initialRadius)
            return (255 - rate * 255).toInt()
        }

        fun getStartTime(): Long {
            return startTime
        }
    }

}
