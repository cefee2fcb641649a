/*
 * Gives the shared documents view model its broker-flow navigation: closing returns to the
 * investment showcase screen, and moving on pushes the personal data screen.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docs

import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory
import com.zalsavel.feature.investment.openaccount.common.presentation.docs.InvestmentDocsViewModel
import javax.inject.Inject

/**
 * docInfoFactory is not stored here; it is only passed on to the base constructor.
 */
internal class BrokerDocsViewModel @Inject constructor(
    private val navigator: LocalOpenBrokerAccountNavigator,
    docInfoFactory: DocumentFactory
) : InvestmentDocsViewModel(docInfoFactory) {

    override fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    override fun openNextScreenRequested() {
        navigator.pushPersonalDataScreen()
    }
}
