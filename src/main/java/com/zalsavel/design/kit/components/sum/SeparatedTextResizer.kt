package com.zalsavel.design.kit.components.sum

import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.VirtualLayout
import com.zalsavel.library.resources.extensions.spToPxPrecisely

/**
 * Этот класс решает задачу автоматического изменения размера поля ввода, основанную на том, что он
 * состоит из двух отдельных частей ([EditText] и [TextView]), каждая со своим текстом.
 */
internal class SeparatedTextResizer(
    private val firstPart: EditText,
    private val secondPart: TextView,
    private val container: VirtualLayout,
) {

    private val textBounds = Rect()

    private val firstPartBuffer = StringBuilder()

    /**
     * Measures in pixels at the full FIELD_SIZE, so the check below asks whether the large size
     * still fits.
     */
    private val paint = Paint().apply {
        typeface = firstPart.typeface
        textSize = firstPart.spToPxPrecisely(FIELD_SIZE)
    }

    private fun buildMaskedText(): String {
        firstPartBuffer.apply {
            clear()
            append(firstPart.text)
            append(secondPart.text)
            // Каждая цифра заменяется на "0", чтобы измерять ширину текста независимо от конкретных цифр
            for (i in indices) {
                if (this[i].isDigit()) replace(i, i + 1, "0")
            }
        }
        return firstPartBuffer.toString()
    }

    fun resize() {
        textBounds.setEmpty()
        val maskedText = buildMaskedText()
        // A zero width, for example before layout, returns early and leaves both text sizes
        // unchanged.
        val width = container.width
            .takeIf { it != 0 }
            ?: return
        paint.getTextBounds(maskedText, 0, maskedText.length, textBounds)
        // There are only two sizes: 22sp when the masked text at 33sp is wider than the container,
        // otherwise 33sp.
        val textSize = if (textBounds.width() > width) SMALL_FIELD_SIZE else FIELD_SIZE
        firstPart.setTextSize(COMPLEX_UNIT_SP, textSize.toFloat())
        // Both parts always get the same size, so the two texts stay visually aligned.
        secondPart.setTextSize(COMPLEX_UNIT_SP, textSize.toFloat())
    }

    private companion object {
        const val FIELD_SIZE = 33

        const val SMALL_FIELD_SIZE = 22
    }
}
