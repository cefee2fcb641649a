/*
 * Closed set of input states: Locked carries an icon flag that defaults to on, and Error carries
 * an optional message.
 */
package com.zalsavel.uicomponent.input.inputconfig

sealed class TextInputStyle {
    object Default : TextInputStyle()
    data class Locked(val hasIcon: Boolean = true) : TextInputStyle()
    object Loading : TextInputStyle()
    object Correct : TextInputStyle()
    data class Error(val message: String? = null) : TextInputStyle()
}
