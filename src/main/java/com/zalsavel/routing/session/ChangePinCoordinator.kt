/*
 * Opens the change PIN graph, passing an optional super token through the generated fragment
 * arguments; the NavController is fetched lazily at push time.
 */
package com.zalsavel.routing.session

import androidx.navigation.NavController
import com.zalsavel.app.session.ChangePinNavigator
import com.zalsavel.feature.session.changepin.presentation.ChangePinFragmentArgs
import com.zalsavel.routing.R
import toothpick.Lazy
import javax.inject.Inject

class ChangePinCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ChangePinNavigator {
    override fun pushChangePinScreen(superToken: String?) {
        // A null token is forwarded as null.
        val args = ChangePinFragmentArgs(superToken = superToken).toBundle()
        navController.get().navigate(
            /* resId */ R.id.change_pin_graph,
            /* args */ args,
        )
    }
}
