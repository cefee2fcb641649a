/*
 * Chooses between single-line input and multiline input with an optional line count.
 */
package com.zalsavel.uicomponent.input.inputconfig

sealed class TextInputMode {

    object SingleLine : TextInputMode()

    data class Multiline(
        val lines: Int? = null
    ) : TextInputMode()
}
