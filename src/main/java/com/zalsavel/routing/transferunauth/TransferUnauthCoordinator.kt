/*
 * Opens transfer_unauth_graph for TransferUnauthNavigator with no arguments or nav options,
 * fetching the NavController from its toothpick Lazy only when the push is called.
 */
package com.zalsavel.routing.transferunauth

import androidx.navigation.NavController

import com.zalsavel.app.transferunauth.TransferUnauthNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class TransferUnauthCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : TransferUnauthNavigator {

    override fun pushTransferUnauthScreen() {
        navController.get().navigate(R.id.transfer_unauth_graph)
    }
}
