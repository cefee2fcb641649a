package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.text.InputFilter
import android.text.Spanned

// Once the field already holds a comma that is not being replaced, typed commas are dropped
class DecimalSeparatorInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // When dest already has a comma outside the replaced range, every comma in source is
        // dropped, so the field keeps at most one.
        if (dest?.removeRange(dstart, dend)?.contains(",") == true) {
            return source.toString().replace(",", "")
        }
        // Returning null keeps the typed text as it is.
        return null
    }
}
