/*
 * Opens the metal account navigation graph when the navigator interface requests that screen, with
 * no arguments or navigation options.
 */
package com.zalsavel.routing.openmetalaccount

import androidx.navigation.NavController
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class OpenMetalAccountCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : OpenMetalAccountNavigator {

    override fun pushOpenMetalAccountScreen() {
        navControllerLazy.get().navigate(R.id.open_metal_account_graph)
    }
}
