/*
 * Chooses one of two text sizes for an editable part and a trailing label so they fit their
 * container together. resize joins both texts and replaces every digit with 0. It measures the
 * result with a Paint fixed at the larger size. If that width plus 12dp exceeds the container
 * width, both views get the smaller size; otherwise both get the larger one. It should run after
 * layout, because a zero container width makes it return without changing anything.
 */
package com.zalsavel.uicomponent.input

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.spToPxPrecisely

/**
 * A class that allows to resize two text parts together.
 */
class SeparatedTextResizer(
    private val firstPart: EditText,
    private val secondPart: TextView,
    private val container: ViewGroup
) {

    private val textBounds = Rect()
    private val context: Context get() = firstPart.context
    /**
     * The typeface is copied once at construction, so later typeface changes on firstPart do not
     * affect measurements.
     */
    private val paint = Paint().apply {
        typeface = firstPart.typeface
        textSize = context.spToPxPrecisely(MAX_TEXT_SIZE_SP)
    }
    private val firstPartBuffer = StringBuilder()

    private fun buildMaskedText(): String {
        firstPartBuffer.clear()
        firstPartBuffer.append(firstPart.text)
        firstPartBuffer.append(secondPart.text)
        // Replacing each digit with the same glyph makes the measured width depend on text length
        // rather than on which digits were typed.
        firstPartBuffer.forEachIndexed { index, character ->
            if (character.isDigit()) {
                firstPartBuffer.replace(index, index + 1, "0")
            }
        }
        return firstPartBuffer.toString()
    }

    fun resize() {

        textBounds.setEmpty()

        val maskedText = buildMaskedText()
        val availableWidth = container.width

        if (availableWidth == 0) {
            return
        }

        paint.getTextBounds(
            maskedText,
            0,
            maskedText.length,
            textBounds
        )
        val expectedWidth = textBounds.width() + context.dpToPx(12)


        // For example, a 300px container with 290px bounds plus 12dp (36px at density 3) gives 326
        // > 300, so both parts drop to 33sp.
        val targetSp = if (expectedWidth > availableWidth) {
            MIN_TEXT_SIZE_SP
        } else {
            MAX_TEXT_SIZE_SP
        }

        firstPart.setTextSize(TypedValue.COMPLEX_UNIT_SP, targetSp.toFloat())
        secondPart.setTextSize(TypedValue.COMPLEX_UNIT_SP, targetSp.toFloat())
    }

    private companion object {
        private const val MAX_TEXT_SIZE_SP = 51
        private const val MIN_TEXT_SIZE_SP = 33
    }

}
