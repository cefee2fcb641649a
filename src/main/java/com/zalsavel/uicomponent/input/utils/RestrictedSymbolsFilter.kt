/*
 * Input filter that deletes every match of the given regex from typed or pasted text, returning
 * null to accept unchanged input.
 */
package com.zalsavel.uicomponent.input.utils

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

class RestrictedSymbolsFilter(private val symbols: Regex): InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? = if (symbols.containsMatchIn(source)) {
        source.toString().replace(symbols, "")
    } else {
        null
    }
}
