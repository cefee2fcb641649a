/*
 * Fits the shared signing view model to the broker flow. It hands the base class the navigator,
 * the broker signing-document source, the documents interactor and a thread scheduler, sets the
 * broker title, and sends the next step to the OTP screen.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docssign

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerDocsSignInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentDocumentsInteractor
import com.zalsavel.feature.investment.openaccount.common.presentation.docssign.InvestmentDocsSignViewModel
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.resources.TextResource
import javax.inject.Inject

/**
 * The lambda delays calling getBrokerDocsSign until the base class invokes it.
 */
internal class BrokerDocsSignViewModel @Inject constructor(
    private val navigator: LocalOpenBrokerAccountNavigator,
    getBrokerDocsSign: GetBrokerDocsSignInteractor,
    docsInteractor: InvestmentDocumentsInteractor,
    threadScheduler: ThreadScheduler
) : InvestmentDocsSignViewModel(
    navigator,
    { getBrokerDocsSign() },
    docsInteractor,
    threadScheduler
) {

    // This runs after the base constructor has built state, so copy keeps that state and replaces
    // only the title.
    init {
        state = state.copy(title = TextResource(R.string.open_broker_account_title))
    }

    override fun openNextScreenRequested() {
        navigator.pushOtpScreen()
    }
}
