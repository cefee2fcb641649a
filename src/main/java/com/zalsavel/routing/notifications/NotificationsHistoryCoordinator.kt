/*
 * Opens the notification history graph as a single-top destination, passing an argument bundle
 * built from the history fragment's args class with no explicit values.
 */
package com.zalsavel.routing.notifications

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.notifications.NotificationsHistoryNavigator
import com.zalsavel.feature.notifications.history.presentation.NotificationHistoryFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class NotificationsHistoryCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : NotificationsHistoryNavigator {

    override fun pushNotificationsHistoryScreen() {
        // NotificationHistoryFragmentArgs is built with no parameters, so the bundle holds only
        // the defaults that the generated class supplies.
        navController.get().navigate(R.id.notification_history_graph,
                                     NotificationHistoryFragmentArgs().toBundle(),
                                     navOptions {
                                         // This prevents duplicate history screens when the call
                                         // repeats while the history graph is on top.
                                         launchSingleTop = true
                                     }
        )
    }
}
