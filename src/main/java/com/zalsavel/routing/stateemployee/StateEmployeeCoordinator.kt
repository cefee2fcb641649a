/*
 * Opens the state employee statement graph with no arguments and default navigation options,
 * resolving the NavController lazily when the push is made.
 */
package com.zalsavel.routing.stateemployee

import androidx.navigation.NavController
import com.zalsavel.app.stateemployee.StateEmployeeNavigator
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class StateEmployeeCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : StateEmployeeNavigator {
    override fun pushStateEmployeeStatement() {
        navController.get().navigate(R.id.state_employee_graph)
    }
}
