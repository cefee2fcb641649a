/*
 * Immutable dropdown state holding the options, selected option, optional texts, an underline flag
 * and one of four display styles.
 */
package com.zalsavel.uicomponent.dropdown

import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

data class DropdownViewState(
    val options: List<DropdownOptionUiEntity> = emptyList(),
    val currentOption: DropdownOptionUiEntity? = null,
    val title: String? = null,
    val description: String? = null,
    val showUnderline: Boolean = true,
    val style: Style = Style.Default(expanded = false)
) {

    sealed class Style {

        /**
         * Only this style carries expanded; toggle flips it and leaves every other style
         * untouched.
         */
        data class Default(val expanded: Boolean) : Style()

        data class Error(val message: String?, val reloadAvailable: Boolean = false) : Style()

        object Loading : Style()

        object Locked : Style()
    }
}
