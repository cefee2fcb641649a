/*
 * Bundles the phone registration form's UI state: caption text, phone input state and birthday
 * picker state.
 */
package com.zalsavel.feature.registration.byphone.presentation.model

import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.DatePickerViewState

data class FormsStateUiEntity(
    val captionMessage: CharSequence,
    val phoneInput: TextInputViewState,
    val birthday: DatePickerViewState
)
