/*
 * Immutable input for CheckboxView.setState: title, optional description, checked flag, and a
 * style of Default, Locked, or Error with an optional message.
 */
package com.zalsavel.uicomponent.checkbox

import com.zalsavel.library.resources.TextResource

data class CheckboxViewState(
    val title: TextResource,
    val description: TextResource? = null,
    val checked: Boolean = false,
    val style: Style = Style.Default
) {
    sealed class Style {
        object Default : Style()
        object Locked : Style()

        data class Error(val message: String? = null) : Style()
    }
}
