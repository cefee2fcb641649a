package com.zalsavel.library.presentation.extensions

import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Opens the digit keyboard (with the sign and the decimal separator keys when allowed) but lets
 * any character through, so text that is pasted or set keeps its other characters for the mask.
 */
@Suppress("DEPRECATION")
class AnyCharsDigitsKeyListener(
    allowSignSymbols: Boolean,
    allowDecimalSeparatorSymbols: Boolean
) : DigitsKeyListener(allowSignSymbols, allowDecimalSeparatorSymbols) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? = null
}
