/*
 * Scales a span's text like RelativeSizeSpan, also switching its typeface and, for proportions
 * below 1, raising it by 35% of the ascent.
 */
package com.zalsavel.legacy.util.string

import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import com.zalsavel.legacy.util.resources.FontManager

class CustomCharacterSpan(proportion: Float) : RelativeSizeSpan(proportion) {

    private val shiftFactor: Double

    init {
        val isSmall = proportion < 1.0f
        shiftFactor = if (isSmall) 0.35 else 0.0
    }

    override fun updateDrawState(paint: TextPaint) {
        applyFontAndBaseline(paint)
        super.updateDrawState(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyFontAndBaseline(paint)
        super.updateMeasureState(paint)
    }

    /**
     * Runs in both draw and measure passes so layout matches drawing, and before super, so ascent
     * reflects the unscaled size; ascent is negative, so the shift moves text up.
     */
    private fun applyFontAndBaseline(paint: TextPaint) {
        paint.typeface = FontManager.getFont("whitney_book.otf")
        paint.baselineShift += (paint.ascent() * shiftFactor).toInt()
    }
}
