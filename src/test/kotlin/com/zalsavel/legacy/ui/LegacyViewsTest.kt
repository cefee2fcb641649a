/*
 * Builds the legacy custom views under Robolectric with a Material theme. Each view inflates its
 * layout in its constructor and is then measured. The card number field gets a typed number, and
 * the test checks how the field groups its digits.
 */
package com.zalsavel.legacy.ui

import android.view.ContextThemeWrapper
import com.zalsavel.legacy.R
import com.zalsavel.legacy.app.presentation.transfers.common.view.fields.full_card.FullCardField
import com.zalsavel.legacy.ui.view.CustomProgressView
import com.zalsavel.legacy.ui.view.CustomProgressWithText
import com.zalsavel.legacy.ui.view.bankproduct.SpecialInfoElement
import com.zalsavel.legacy.ui.view.bankproduct.WrapContentHeightViewPager
import com.zalsavel.legacy.ui.view.keyboard.KeyboardIconButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The legacy views inflate their layouts, and the card field formats a typed number. */
@RunWith(RobolectricTestRunner::class)
class LegacyViewsTest {

    /**
     * The Material Components theme supplies the theme attributes these views' layouts read.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun `each legacy view inflates with its layout`() {
        // Construction inflates each layout, and measure(0, 0) uses unspecified specs, so each
        // view's measuring code runs too.
        listOf(
            FullCardField(context), CustomProgressView(context), CustomProgressWithText(context),
            SpecialInfoElement(context), WrapContentHeightViewPager(context), KeyboardIconButton(context)
        ).forEach { it.measure(0, 0) }
    }

    @Test
    fun `the card field puts a typed number into groups of four`() {
        val field = FullCardField(context)
        val number = field.findViewById<android.widget.EditText>(R.id.edit_number)
        // The field is focused, as it would be while the client types.
        number.requestFocus()
        number.setText("4276123456789012")
        // 16 digits come out as four groups of four. The trim removes spaces at either end before
        // comparing.
        assertEquals("4276 1234 5678 9012", number.text.toString().trim())
    }
}
