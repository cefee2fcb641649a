/*
 * Implements the exchange flow's navigator by passing each request to an injected app-level
 * navigator. Opening accumulation is forwarded unchanged. The result-screen push adds a fixed
 * authenticated flag to the operation id and back navigation.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import javax.inject.Inject

class LocalCurrencyExchangeNavigatorImpl @Inject constructor(
    private val moneyOperationResultNavigator: MoneyOperationResultNavigator,
    private val openAccumulationNavigator: OpenAccumulationNavigator
) : LocalCurrencyExchangeNavigator {
    override fun pushOpenAccumulationScreen() {
        openAccumulationNavigator.pushOpenAccumulationScreen()
    }

    override fun pushMoneyOperationResultScreen(
        operationId: String,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        // Always marks the push as authenticated; only operationId and the back behaviour come
        // from the caller.
        moneyOperationResultNavigator.push(
            operationId = operationId,
            authenticated = true,
            backNavigation = resultBackNavigation
        )
    }
}
