/*
 * Opens the autopayments list flow. The caller's back-navigation choice goes into the args bundle,
 * so the list knows where to return.
 */
package com.zalsavel.routing.autopayments

import androidx.navigation.NavController

import com.zalsavel.app.autopayments.AutopaymentsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.feature.autopayments.list.presentation.AutopaymentsFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class AutopaymentsCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AutopaymentsNavigator {

    /**
     * backNavigation is the only argument. It is stored in the bundle as given, and the
     * autopayments list screen reads it back from there.
     */
    override fun pushAutopaymentsScreen(backNavigation: MoneyOperationResultBackNavigation) {
        navController.get().navigate(
            R.id.autopayments_graph,
            AutopaymentsFragmentArgs(
                backNavigation = backNavigation
            ).toBundle()
        )
    }
}
