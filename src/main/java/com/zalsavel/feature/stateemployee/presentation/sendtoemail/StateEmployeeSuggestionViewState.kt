/*
 * Screen data for emailing a statement: last used address, email input state, and suggestion and
 * export load states, both starting as Loading.
 */
package com.zalsavel.feature.stateemployee.presentation.sendtoemail

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.input.TextInputViewState

data class StateEmployeeSuggestionViewState (
    val lastUsedEmail: String?,
    val emailState: TextInputViewState,
    val lcenState: LcenState<EmailSuggestion> = LcenState.Loading,
    val exportState: LcenState<Unit> = LcenState.Loading,
)
