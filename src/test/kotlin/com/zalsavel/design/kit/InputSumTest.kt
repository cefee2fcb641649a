package com.zalsavel.design.kit

import com.zalsavel.design.kit.extensions.fetchAmount
import com.zalsavel.design.kit.extensions.formatFloatingPointNumberString
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The amount rules that the sum input (InputSumView) formats typed text and reads the amount by.
 */
class InputSumTest {

    @Test
    fun `typed text is read as an amount in kopecks`() {
        assertEquals(123450L, fetchAmount("1 234,5"))
        assertEquals(123456L, fetchAmount("1234.567"))
        assertEquals(0L, fetchAmount(""))
    }

    @Test
    fun `typed text is grouped by thousands, the fraction cut to the precision`() {
        // InputSumView passes 0 for the integer length: no limit.
        assertEquals("1\u00A0234,5", formatFloatingPointNumberString("1234,5", 2, 0))
        assertEquals("1\u00A0234", formatFloatingPointNumberString("1234,56", 0, 0))
        assertEquals("12,", formatFloatingPointNumberString("12,", 2, 0))
        assertEquals("", formatFloatingPointNumberString("", 2, 0))
    }

    @Test
    fun `more typed digits than a Long holds are still grouped`() {
        assertEquals("12\u00A0345\u00A0678\u00A0901\u00A0234\u00A0567\u00A0890", formatFloatingPointNumberString("12345678901234567890", 2, 0))
    }
}
