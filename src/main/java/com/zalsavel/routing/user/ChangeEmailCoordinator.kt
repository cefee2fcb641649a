/*
 * Opens the change-email navigation graph through a NavController that toothpick's Lazy supplies
 * only when the screen is pushed.
 */
package com.zalsavel.routing.user

import androidx.navigation.NavController
import com.zalsavel.app.user.ChangeEmailNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class ChangeEmailCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : ChangeEmailNavigator {

    override fun pushChangeEmailScreen() {
        navController.get().navigate(R.id.change_email_graph)
    }
}
