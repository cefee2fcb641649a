/*
 * Opens the notification selection graph with no arguments, resolving the NavController from the
 * injected Lazy when navigation happens.
 */
package com.zalsavel.routing.notifications

import androidx.navigation.NavController
import com.zalsavel.app.notifications.NotificationSelectionNavigator
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class NotificationSelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : NotificationSelectionNavigator {
    override fun pushNotificationSelectionScreen() {
        // No navOptions are passed here, so each call can push another copy.
        navController.get().navigate(
            R.id.notification_selection_graph
        )
    }
}
