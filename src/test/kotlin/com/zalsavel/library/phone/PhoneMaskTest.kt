/*
 * Plain JVM checks of the phone string helpers: formatting in two styles, hiding digits, turning a
 * leading 8 into 7, converting server mask symbols and checking values against masks, and
 * comparing the starting characters of two texts.
 */
package com.zalsavel.library.phone

import com.zalsavel.library.extensions.isCompletingMask
import com.zalsavel.library.extensions.replaceDefaultMaskSymbols
import com.zalsavel.library.extensions.satisfyMask
import com.zalsavel.library.extensions.startingCharMatches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneMaskTest {

    @Test
    fun `phones are formatted by the chosen format`() {
        assertEquals("+7 (916) 123 45 67", "79161234567".formatPhone())
        assertEquals("+7 916 123-45-67", "79161234567".formatPhone(PhoneFormat.Dashed))
        // A plus followed by a leading 8 still formats as a +7 number.
        assertEquals("+7 (916) 123 45 67", "+89161234567".formatPhoneWithoutPlusSignPrefix())
    }

    @Test
    fun `a hidden phone needs stars and the whole mask`() {
        // Of the 11 digits, the first four and the last two stay, and the five between them become
        // stars.
        assertEquals("+7111*****44", "+71112223344".toHiddenPhone())
        assertTrue("+7 (916) *** ** 67".isHiddenPhone())
        assertFalse("+7 (916) 123 45 67".isHiddenPhone())
        // Stars alone are not enough: a hidden number cut short of the full mask fails.
        assertFalse("+7 (916) *** **".isHiddenPhone())
    }

    @Test
    fun `eight is turned into seven only for a full number`() {
        assertEquals("79161234567", "89161234567".convertToForeignPhone())
        // Only an 11-digit number gets its 8 turned into 7; the four digits "8916" come back
        // unchanged.
        assertEquals("8916", "8916".convertToForeignPhone())
        // Ten digits get a leading 7.
        assertEquals("79161234567", "9161234567".addForeignLeadingSymbol())
    }

    @Test
    fun `server masks become input masks and check their values`() {
        // In this example each underscore becomes a dot and each dash a star, and a new bracket
        // group starts where the symbol kind changes.
        assertEquals("[..][**]", "[__--]".replaceDefaultMaskSymbols())
        assertTrue("12345".satisfyMask("[00000]"))
        // One digit short of the five-digit mask fails.
        assertFalse("1234".satisfyMask("[00000]"))
        assertTrue("1234".isCompletingMask("[0000]"))
        // Two of four digits do not complete the mask; all four do.
        assertFalse("12".isCompletingMask("[0000]"))
    }

    @Test
    fun `texts of one length start alike by their first characters, two empty ones too`() {
        assertTrue("79161234567".startingCharMatches("70000000000"))
        assertFalse("89161234567".startingCharMatches("70000000000"))
        // Two empty texts count as starting alike.
        assertTrue("".startingCharMatches(""))
    }
}
