/*
 * Forwards navigation requests from the investment widget to two app-level navigators and keeps no
 * state. Details, insurance details and account opening go through InvestmentNavigator, and
 * refills go through InvestmentTransferRefillNavigator.
 */
package com.zalsavel.feature.investment.widget.presentation

import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import javax.inject.Inject

class LocalInvestmentWidgetNavigatorImpl @Inject constructor(
    private val investmentTransferRefillNavigator: InvestmentTransferRefillNavigator,
    private val investmentNavigator: InvestmentNavigator
) : LocalInvestmentWidgetNavigator {

    override fun pushDetailsScreen(productId: String) {
        investmentNavigator.pushDetailsScreen(productId)
    }

    override fun pushInsuranceDetailsScreen(productId: String) {
        investmentNavigator.pushInsuranceDetailsScreen(productId)
    }

    override fun pushInvestmentRefillScreen(
        productId: String?,
        partnerCode: String?
    ) {
        // Either id may be null and is passed through unchanged. The result navigation is fixed to
        // PRODUCTS, so every refill started here returns to the products screen.
        investmentTransferRefillNavigator.pushInvestmentRefillScreen(
            partnerCode = partnerCode,
            investmentId = productId,
            resultBackNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }

    /**
     * Opens the general investment screen. It takes no product id, unlike the other push methods.
     */
    override fun pushOpenAccount() {
        investmentNavigator.pushInvestmentScreen()
    }

}
