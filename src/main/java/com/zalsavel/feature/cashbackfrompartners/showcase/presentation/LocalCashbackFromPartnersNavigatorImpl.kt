/*
 * Implements that navigation on an Android NavController, resolved through a Toothpick Lazy on
 * each access.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCashbackFromPartnersNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCashbackFromPartnersNavigator {

    override val currentScreen: String
        get() = navController.get().currentDestination?.label.toString()

    override fun pushPartnerDetailsScreen() {
        navController.get().navigate(
            CashbackFromPartnersFragmentDirections.showPartnerDetails()
        )
    }
}
