/*
 * Implements AccountNavigator by opening the account graph with the bank product id packed into
 * its generated fragment arguments.
 */
package com.zalsavel.routing.account

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.account.AccountNavigator
import com.zalsavel.feature.account.presentation.AccountFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

internal class AccountCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : AccountNavigator {

    override fun pushAccountScreen(bankProductId: String) {
        navController.get().navigate(
            R.id.account_graph,
            AccountFragmentArgs(bankProductId).toBundle(),
            navOptions { launchSingleTop = true }
        )
    }
}
