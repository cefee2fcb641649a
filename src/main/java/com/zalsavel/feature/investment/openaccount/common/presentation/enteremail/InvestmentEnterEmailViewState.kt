/*
 * Holds one immutable snapshot of the email entry screen, which the view model replaces as a whole
 * by copy.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.enteremail

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.input.TextInputViewState

/**
 * lcenState starts as Loading.
 */
data class InvestmentEnterEmailViewState(
    val lastUsedEmail: String?,
    val emailState: TextInputViewState,
    val lcenState: LcenState<EmailSuggestion> = LcenState.Loading,
)
