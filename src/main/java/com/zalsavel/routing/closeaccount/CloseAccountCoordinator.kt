/*
 * Routes two account-closing flows, each into its own navigation graph, with the bank product id
 * packed into that screen's generated args bundle. Both pushes launch single top through the
 * lazily obtained NavController, and the accumulation flow also carries the closing info argument.
 */
package com.zalsavel.routing.closeaccount

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.closeaccount.AccumulationClosingInfoArg
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator
import com.zalsavel.feature.closeaccount.presentation.account.CloseCurrentAccountFragmentArgs
import com.zalsavel.feature.closeaccount.presentation.accumulation.CloseAccumulationFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CloseAccountCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CloseAccountNavigator {

    /**
     * The product id and closing info go into CloseAccumulationFragmentArgs; a repeat push while
     * this graph is on top reuses it rather than stacking another.
     */
    override fun pushCloseAccumulationScreen(bankProductId: String, closingInfo: AccumulationClosingInfoArg) {
        val navOptions = navOptions {
            this.launchSingleTop = true
        }

        navController.get().navigate(
            R.id.close_accumulation_graph,
            CloseAccumulationFragmentArgs(bankProductId, closingInfo).toBundle(),
            navOptions
        )
    }

    /**
     * Like the accumulation push but targets close_account_graph and carries only the product id.
     */
    override fun pushCloseCurrentAccountScreen(bankProductId: String) {
        val navOptions = navOptions {
            this.launchSingleTop = true
        }

        navController.get().navigate(
            R.id.close_account_graph,
            CloseCurrentAccountFragmentArgs(bankProductId).toBundle(),
            navOptions
        )
    }
}
