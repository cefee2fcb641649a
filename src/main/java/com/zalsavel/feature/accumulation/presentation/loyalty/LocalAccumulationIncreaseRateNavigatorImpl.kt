/*
 * Splits increase-rate navigation between two routers: the forward step uses the feature's local
 * NavController, while returning to products is delegated to the app-level RootNavigator.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty

import androidx.navigation.NavController

import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult
import com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragmentDirections

import javax.inject.Inject

import toothpick.Lazy

class LocalAccumulationIncreaseRateNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>
) : LocalAccumulationIncreaseRateNavigator {

    /**
     * get() resolves the lazily injected NavController at call time rather than at construction.
     */
    override fun pushLoyaltyFinalScreen(result: AccumulationIncreaseRateResult?) {
        navController.get().navigate(
            AccumulationIncreaseRateFragmentDirections.description(result)
        )
    }

    override fun popToProductsScreen() = rootNavigator.popToProductsScreen()
}
