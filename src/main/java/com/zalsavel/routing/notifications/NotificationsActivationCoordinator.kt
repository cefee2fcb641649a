/*
 * Opens the notifications activation graph for one bank product, passing the product id as a Safe
 * Args bundle and keeping a single copy on top.
 */
package com.zalsavel.routing.notifications

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.notifications.NotificationsActivationNavigator
import com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class NotificationsActivationCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : NotificationsActivationNavigator {

    override fun pushAllNotificationsScreen(bankProductId: String) {
        // launchSingleTop stops a repeated call from stacking a second copy when this graph is
        // already at the top of the back stack.
        navController.get().navigate(R.id.notification_activation_graph,
                                     NotificationsActivationFragmentArgs(bankProductId).toBundle(),
                                     navOptions { launchSingleTop = true })
    }
}
