package com.zalsavel.feature.presentation.autocomplete

import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * The state of the autocomplete screen.
 *
 * @property inputViewState TextInputViewState for the TextInputView
 * @property saveButtonEnabled whether the save button should be enabled or not
 * @property options list of options to display
 * @property selected the currently selected option
 */
data class AutoCompleteViewState<T>(
    val inputViewState: TextInputViewState,
    val saveButtonEnabled: Boolean,
    val options: List<T>,
    val selected: T?
)
