/*
 * Bundles a text input's configuration: keyboard type, forced capitals, and an optional mask,
 * restrictions, validation range and placeholder.
 */
package com.zalsavel.uicomponent.input.inputconfig

data class TextInputProperties(
    val keyboard: TextInputKeyboard = TextInputKeyboard.All(),
    val allCaps: Boolean = false,
    val mask: TextInputMask? = null,
    val inputRestrictions: TextInputRestrictions? = null,
    val validationParameters: TextInputValidationParameters? = null,
    val customPlaceholder: String? = null,
)
