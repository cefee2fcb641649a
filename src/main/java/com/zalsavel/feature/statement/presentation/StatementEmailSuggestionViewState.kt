/*
 * Holds the email step's screen state: the last used address, the email input's state, and two
 * loading-tracked results, the email suggestions and the statement export, both starting as
 * Loading.
 */
package com.zalsavel.feature.statement.presentation

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.uicomponent.input.TextInputViewState

internal data class StatementEmailSuggestionViewState(
    val lastUsedEmail: String?,
    val emailState: TextInputViewState,
    val lcenState: LcenState<EmailSuggestion> = LcenState.Loading,
    val exportState: LcenState<StatementExport> = LcenState.Loading
)
