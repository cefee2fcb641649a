/*
 * Opens the investment refill flow by packing the optional transfer parameters and the result
 * back-navigation into the refill fragment's argument bundle, then navigating to its graph.
 */
package com.zalsavel.routing.investment

import androidx.navigation.NavController
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.investment.refill.presentation.main.InvestmentRefillTransferFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class InvestmentTransferRefillCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : InvestmentTransferRefillNavigator {

    /**
     * Every parameter except resultBackNavigation may be null, and the nullable ids and codes are
     * passed through unchanged.
     */
    override fun pushInvestmentRefillScreen(
        partnerCode: String?,
        investmentId: String?,
        sourceProductId: String?,
        subProductCode: String?,
        amount: Long?,
        currencyCode: String?,
        resultBackNavigation: MoneyOperationResultBackNavigation
    ) {
        val navController = navControllerLazy.get()
        // A missing amount becomes 0, so the bundled amount is never null: null yields 0, while
        // 1500 is passed as 1500.
        navController.navigate(
            R.id.investment_refill_graph,
            InvestmentRefillTransferFragmentArgs(
                partnerCode = partnerCode,
                investmentId = investmentId,
                sourceProductId = sourceProductId,
                resultBackNavigation = resultBackNavigation,
                subProductCode = subProductCode,
                amount = amount ?: 0,
                currencyCode = currencyCode,
            ).toBundle()
        )
    }
}
