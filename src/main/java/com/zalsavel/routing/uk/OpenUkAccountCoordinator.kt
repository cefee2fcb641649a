/*
 * Starts the fund and strategy account-opening flows for OpenUkAccountNavigator. Both pushes
 * resolve the lazily injected NavController at call time and wrap their nullable ids and the
 * deeplink flag in generated Args bundles. They navigate single-top, so a destination already on
 * top is not duplicated.
 */
package com.zalsavel.routing.uk

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.uk.OpenUkAccountNavigator
import com.zalsavel.feature.investment.openaccount.fund.presentation.open.OpenFundFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.open.OpenUkFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class OpenUkAccountCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : OpenUkAccountNavigator {

    override fun pushOpenFundScreen(productId: String?, fromDeeplink: Boolean) {
        navController.get().navigate(
            R.id.open_fund_account_graph,
            OpenFundFragmentArgs(productId, fromDeeplink).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }

    /**
     * This graph id comes from the feature module's R, not from the routing R imported above.
     */
    override fun pushOpenStrategyAccountScreen(groupId: String?, questionnaire: String?, fromDeeplink: Boolean) {
        navController.get().navigate(
            com.zalsavel.feature.R.id.open_uk_account_graph,
            OpenUkFragmentArgs(groupId, questionnaire, fromDeeplink).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
