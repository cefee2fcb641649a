/*
 * Turns a request to open a contract into a Navigation-component action on the NavController,
 * which the Lazy wrapper resolves only when navigation happens.
 */
package com.zalsavel.feature.contract.list.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

/** @see LocalContractListNavigator */
internal class LocalContractListNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalContractListNavigator {

    override fun showContractScreenRequested(id: String) {
        navController.get().navigate(
            ContractListFragmentDirections.pushContract(id, true)
        )
    }
}
