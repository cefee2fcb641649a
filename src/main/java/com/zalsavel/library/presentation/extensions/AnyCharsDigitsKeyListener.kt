package com.zalsavel.library.presentation.extensions

import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Asks for the digit keyboard (signed and decimal as given) but lets any character through, so
 * pasted or masked text is left to the field's own filters.
 */
class AnyCharsDigitsKeyListener(
    allowSignSymbols: Boolean = false,
    allowDecimalSeparatorSymbols: Boolean = false,
) : DigitsKeyListener(allowSignSymbols, allowDecimalSeparatorSymbols) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? = null
}
