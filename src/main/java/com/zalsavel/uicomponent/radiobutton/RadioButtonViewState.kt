/*
 * Immutable input for RadioButtonView.setState; its style decides the enabled state, lock icon,
 * error text and title color.
 */
package com.zalsavel.uicomponent.radiobutton

import com.zalsavel.library.resources.TextResource

data class RadioButtonViewState(
    val title: TextResource,
    val description: TextResource? = null,
    val checked: Boolean = false,
    val style: Style = Style.Default
) {
    sealed class Style {
        object Default : Style()
        data class Error(val message: String? = null) : Style()
        object Locked : Style()
    }
}
