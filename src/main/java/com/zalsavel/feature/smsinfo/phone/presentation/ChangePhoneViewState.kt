/*
 * Immutable snapshot of the change-phone screen, replaced through copy on each change.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import com.zalsavel.uicomponent.input.TextInputViewState

internal data class ChangePhoneViewState(
    val phoneViewState: TextInputViewState,
    val isChangePhoneButtonEnabled: Boolean,
    val showModalProgress: Boolean
)
