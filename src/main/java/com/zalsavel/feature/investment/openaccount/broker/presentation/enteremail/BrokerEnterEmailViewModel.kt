/*
 * Links the shared email entry view model to the broker flow. The suggestion interactors and the
 * resource reader go straight to the base class, and this class keeps only the navigator, which
 * closes back to the investment showcase or pushes the info docs screen as the next step.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail

import com.zalsavel.feature.investment.openaccount.broker.domain.GetEmailSuggestionsInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.enteremail.InvestmentEnterEmailViewModel
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

internal class BrokerEnterEmailViewModel @Inject constructor(
    private val navigator: LocalOpenBrokerAccountNavigator,
    updateEmailSuggestion: UpdateEmailSuggestionInteractor,
    resourceReader: ResourceReader,
    getEmailSuggestions: GetEmailSuggestionsInteractor
) : InvestmentEnterEmailViewModel(
    updateEmailSuggestion,
    resourceReader,
    getEmailSuggestions
) {

    override fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    override fun pushNextScreen() {
        navigator.pushInfoDocsScreen()
    }
}
