/*
 * Maps domain account data onto the registration screen's view state, filling text fields and
 * flagging whether SNILS is complete.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration

import com.zalsavel.feature.gosuslugi.domain.Document
import com.zalsavel.feature.gosuslugi.domain.EsiaAccount
import com.zalsavel.feature.gosuslugi.presentation.registration.esia.EsiaAccountViewState
import com.zalsavel.library.extensions.isCompletingMask
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * Joins series and number with one space, so series 4510 and number 123456 give "4510 123456".
 */
internal fun Document.toUi() = "$series $number"

internal fun EsiaAccount.updateUiState(state: EsiaAccountViewState): EsiaAccountViewState {
    // Copies only these fields and leaves the rest of the state as given. A null snils yields
    // empty text and snilsFilled false.
    return state.copy(
        fullNameState = state.fullNameState.copy(text = fullName),
        documentState = state.documentState.copy(text = document.toUi()),
        phoneState = state.phoneState.copy(text = phone),
        snilsState = state.snilsState.copy(text = snils.orEmpty()),
        snilsFilled = snils?.isCompletingMask("[000]-[000]-[000] [00]") ?: false
    )
}
