/*
 * Handles the profile statement screen's two navigation requests: the general list goes through
 * the nav controller, and the state-employee statement goes to its own navigator.
 */
package com.zalsavel.feature.profile.statement

import androidx.navigation.NavController
import com.zalsavel.app.stateemployee.StateEmployeeNavigator
import com.zalsavel.feature.profile.R
import javax.inject.Inject
import toothpick.Lazy

class LocalProfileStatementCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
    private val stateEmployeeNavigator: StateEmployeeNavigator
) : LocalProfileStatementNavigator {

    override fun pushProfileReferences() {
        // get() resolves the controller on demand rather than at injection time.
        navController.get().navigate(R.id.statement_list_graph)
    }

    override fun pushStateEmployeeReference() {
        stateEmployeeNavigator.pushStateEmployeeStatement()
    }

}
