/*
 * Starts the Gosuslugi registration flow by navigating to its graph with no arguments; the
 * NavController is looked up only at call time.
 */
package com.zalsavel.routing.gosuslugi

import androidx.navigation.NavController
import com.zalsavel.app.gosuslugi.GosuslugiNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class GosuslugiCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : GosuslugiNavigator {

    override fun pushGosuslugiRegistrationScreen() {
        navController.get().navigate(R.id.gosuslugi_graph)
    }

}
