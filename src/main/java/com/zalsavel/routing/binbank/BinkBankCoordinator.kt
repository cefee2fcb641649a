/*
 * Opens the BinBank navigation graph with no arguments, taking the NavController from its
 * toothpick Lazy only when the screen is pushed.
 */
package com.zalsavel.routing.binbank

import androidx.navigation.NavController
import com.zalsavel.app.binbank.BinBankNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class BinkBankCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : BinBankNavigator {

    override fun pushBinBankScreen() {
        navController.get().navigate(R.id.binbank_graph)
    }
}
