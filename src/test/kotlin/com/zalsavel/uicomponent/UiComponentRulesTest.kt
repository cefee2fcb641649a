/*
 * Plain JVM checks of the rules behind the text inputs: required-field and mask validation, the
 * value extracted when masks compete, and transliteration. It also checks how the pie chart splits
 * its circle into slice angles.
 */
package com.zalsavel.uicomponent

import com.zalsavel.uicomponent.chart.PieChartViewData
import com.zalsavel.uicomponent.chart.buildSegments
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyFormatted
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.copyValidatedWithMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.utils.transliterate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules that the inputs, the transfer forms and the expense chart rest on. */
class UiComponentRulesTest {

    /**
     * hasAsterix marks the field as required; the optional one keeps the default options.
     */
    private val required = TextInputViewState(title = "ФИО", options = TextInputOptions(hasAsterix = true))
    private val optional = TextInputViewState(title = "Комментарий")

    @Test
    fun `an empty field is an error only when it is required, and a half-filled mask is an error`() {
        // An empty required field gets an Error style, which carries data, so it is checked by
        // type.
        assertTrue(required.copyValidated("").style is TextInputStyle.Error)
        // An empty optional field stays in its default style rather than becoming correct.
        assertEquals(TextInputStyle.Default, optional.copyValidated("").style)
        assertEquals(TextInputStyle.Correct, optional.copyValidated("текст").style)
        // Even an optional field is an error while its mask is only partly filled.
        assertTrue(optional.copyValidatedWithMask("12", isMaskFilled = false).style is TextInputStyle.Error)
        assertEquals(TextInputStyle.Correct, required.copyValidatedWithMask("1234", isMaskFilled = true).style)
    }

    @Test
    fun `the extracted value comes from the complete mask that formats the text when masks tie`() {
        // "12-34" fills the primary mask's two and two digits, but the affine format needs three
        // digits after the dash, so only the primary mask is complete.
        val mask = TextInputMask.Custom("[00]{-}[00]", affineFormats = listOf("[00]-[000]"))
        val field = optional.copy(properties = TextInputProperties(mask = mask)).copyFormatted("12-34")

        assertEquals(TextInputStyle.Correct, field.style)
        // The braces make the dash part of the extracted value, so it reads "12-34".
        assertEquals("12-34", field.extractedText)
    }

    @Test
    fun `cyrillic is transliterated letter by letter, keeping capitals and other characters`() {
        // Щ becomes "Sch" and Ж "Zh", capitals stay capitals, and the space, hyphen and digit pass
        // unchanged.
        assertEquals("Schukin Zhan-3", "Щукин Жан-3".transliterate())
        assertEquals("Ivan", "Ivan".transliterate())
    }

    /**
     * The smallest PieChartViewData needed: a value and a colour that identifies the slice in the
     * result.
     */
    private class Slice(override val value: Double, override val colorInt: Int) : PieChartViewData

    @Test
    fun `chart slices share the circle by value, with the margin between them`() {
        val slices = listOf(Slice(30.0, 1), Slice(10.0, 2))
        // Each pair holds a start angle and a sweep: the slice of 10 starts at 0 and sweeps 85,
        // then after the 10-degree margin the slice of 30 starts at 95 and sweeps 255.
        val segments = buildSegments(slices, 10, 1f, 0f, compareBy { it.second })
            .map { (slice, angles) -> slice.colorInt to angles }

        // 360 - 2 * 10 = 340 degrees are shared 25 % to 75 %; each slice is followed by 10 degrees.
        assertEquals(listOf(2 to (0f to 85f), 1 to (95f to 255f)), segments)
    }
}
