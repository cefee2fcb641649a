/*
 * Opens the registration graph with no arguments, after clearing the back stack up to the root
 * graph.
 */
package com.zalsavel.routing.registration

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class RegistrationCoordinator @Inject constructor(
    private val navController: Lazy<NavController>,
) : RegistrationNavigator {
    override fun pushRegistrationScreen() {
        navController.get().navigate(
            R.id.registration_graph,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.root_graph, true)
                .build(),
        )
    }
}
