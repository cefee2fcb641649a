/*
 * Carries out the details screen's navigation by splitting it among three navigators. Back and
 * instruction go through the local NavController, refill goes through the investment refill
 * navigator, and transfers go through the root navigator.
 */
package com.zalsavel.feature.investment.details.presentation

import androidx.navigation.NavController
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject
import toothpick.Lazy

class LocalInvestmentNavigatorImp @Inject constructor(
    private val navigator: Lazy<NavController>,
    private val rootNavigator: RootNavigator,
    private val investmentRefillNavigator: InvestmentTransferRefillNavigator,
) : LocalInvestmentNavigator {

    override fun pop() {
        // The NavController is taken from the Lazy only when a move is made, not when this object
        // is built.
        navigator.get().popBackStack()
    }

    override fun pushInvestmentInstructionScreen() {
        navigator.get().navigate(
            InvestmentFragmentDirections.pushInvestmentInstruction()
        )
    }

    override fun pushInvestmentRefillScreen(partnerCode: String, investmentId: String) {
        investmentRefillNavigator.pushInvestmentRefillScreen(
            partnerCode = partnerCode,
            investmentId = investmentId
        )
    }

    override fun pushTransferScreen() {
        rootNavigator.pushMoneyOperationsScreen()
    }
}
