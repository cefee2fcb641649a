/*
 * Immutable snapshot of the phone registration screen; the view model replaces it by copy and maps
 * its fields into separate LiveData streams.
 */
package com.zalsavel.feature.registration.byphone.presentation

import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.DatePickerViewState

data class RegistrationByPhoneViewState(
    val captionMessage: CharSequence,
    val phoneInput: TextInputViewState,
    val birthday: DatePickerViewState,
    val actionButton: ActionButtonViewState,
    val showModalProgress: Boolean
)
