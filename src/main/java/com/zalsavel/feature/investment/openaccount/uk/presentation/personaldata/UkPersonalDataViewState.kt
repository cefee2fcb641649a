/*
 * Holds the state of the personal data screen. It carries the client notes, the email input with
 * the last used address, the button and agreement texts, the loading state and the agreement flag.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentClientNotesUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState

data class UkPersonalDataViewState(
        val clientInfo: InvestmentClientNotesUiEntity?,
        val nextButtonState: ActionButtonViewState,
        val textDataChanged: String,
        val lastUsedEmail: String?,
        val emailState: TextInputViewState,
        val emailDescription: String,
        val buttonDescription: String,
        val agreementDescriptionWithLink: String,
        val lcenState: LcenState<Unit> = LcenState.Loading,
        val isAgreed: Boolean = true
) {
    /**
     * Compares the email field's current text with the stored last used email. With no stored
     * email, any non-null text gives false.
     */
    fun isLastUsedEmail() = emailState.text == lastUsedEmail
}
