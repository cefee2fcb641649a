/*
 * Describes one radio group row: its title resource, an optional help hint, the initially checked
 * position and the buttons, each pairing a title with an arbitrary value.
 */
package com.zalsavel.feature.registration.remote.form.presentation

import androidx.annotation.StringRes

data class RadioGroupSelectionViewState(
        @StringRes val title: Int,
        val hint: Hint? = null,
        val selectedIndex: Int = 0,
        val radioButtons: List<RadioGroupButtonViewState>
) {

    data class RadioGroupButtonViewState(
            @StringRes val title: Int,
            val value: Any
    )

    data class Hint(
            @StringRes val title: Int,
            @StringRes val description: Int
    )
}

/**
 * Throws if selectedIndex is outside radioButtons.
 */
val RadioGroupSelectionViewState.selectedValue: Any
    get() = radioButtons[selectedIndex].value
