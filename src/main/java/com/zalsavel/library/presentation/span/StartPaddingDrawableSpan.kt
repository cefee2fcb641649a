package com.zalsavel.library.presentation.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws [drawable] in place of the text it covers, [startPadding] pixels after the text before it,
 * centred on the line.
 */
class StartPaddingDrawableSpan(private val drawable: Drawable, private val startPadding: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        startPadding + drawable.bounds.width()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        val dy = top + (bottom - top - drawable.bounds.height()) / 2f
        canvas.translate(x + startPadding, dy)
        drawable.draw(canvas)
        canvas.restore()
    }
}
