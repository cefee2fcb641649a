/*
 * Declares one navigation call that opens the investment refill screen. Every argument defaults to
 * null except resultBackNavigation, which defaults to PAYMENTS, so callers pass only the values
 * they know.
 */
package com.zalsavel.app.investment

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface InvestmentTransferRefillNavigator {

    fun pushInvestmentRefillScreen(
        partnerCode: String? = null,
        investmentId: String? = null,
        sourceProductId: String? = null,
        subProductCode: String? = null,
        amount: Long? = null,
        currencyCode: String? = null,
        resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
    )

}
