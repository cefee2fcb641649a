/*
 * Opens the contract list graph with a fixed set of transition animations and a flag that controls
 * whether the bottom navigation shows. The NavController is fetched lazily when the push happens.
 */
package com.zalsavel.routing.contract

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.zalsavel.app.contract.ContractListNavigator
import com.zalsavel.feature.contract.list.presentation.ContractListFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ContractListCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ContractListNavigator {

    override fun pushContractListScreen(showBottomNavigation: Boolean) {
        val navOptions: NavOptions =
            navOptions {
                // Enter and exit apply when this push happens; popEnter and popExit apply when the
                // user navigates back from the contract list.
                anim {
                    enter = R.anim.slide_left
                    exit = R.anim.delay
                    popEnter = R.anim.delay
                    popExit = R.anim.slide_right
                }
            }
        // Args, graph id and options are all sent in one navigate call.
        navController.get().navigate(
            R.id.contract_graph,
            ContractListFragmentArgs(showBottomNavigation = showBottomNavigation).toBundle(),
            navOptions
        )
    }
}
