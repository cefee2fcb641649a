/*
 * Optional limits on entry: an allowed-symbol regex, a maximum length and extra Android input
 * filters.
 */
package com.zalsavel.uicomponent.input.inputconfig

import android.text.InputFilter

data class TextInputRestrictions(
    val symbols: Regex? = null,
    val maxLength: Int? = null,
    val additionalFilter: List<InputFilter>? = null
)
