package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.text.InputFilter
import android.text.Spanned

// Once the field already holds a comma, typed commas are turned into dots
class DecimalSeparatorInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // When dest already has a comma, every comma in source becomes a dot, so the field keeps
        // at most one.
        if (dest?.contains(",") == true) {
            return source.toString().replace(",", ".")
        }
        // Returning null keeps the typed text as it is.
        return null
    }
}
