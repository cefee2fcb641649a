/*
 * Optional numeric lower and upper bounds for input; either one may be left null.
 */
package com.zalsavel.uicomponent.input.inputconfig

data class TextInputValidationParameters(
    val minValue: Double? = null,
    val maxValue: Double? = null
)
