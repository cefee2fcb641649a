/*
 * Opens the cashback-from-partners navigation graph with no arguments, through a NavController
 * that is only resolved from its Lazy wrapper when a push happens.
 */
package com.zalsavel.routing.cashbackfrompartners

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.cashbackfrompartners.CashbackFromPartnersNavigator
import com.zalsavel.feature.loyalty.R

import javax.inject.Inject

import toothpick.Lazy

class CashbackFromPartnersCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : CashbackFromPartnersNavigator {

    override fun pushCashbackFromPartnersScreen() {
        val navOptions = navOptions {
            // Single-top launching means a repeat push while this graph is already on top reuses
            // that entry instead of stacking a duplicate.
            this.launchSingleTop = true
        }

        navController.get().navigate(R.id.cashback_from_partners_graph, null, navOptions)
    }
}
