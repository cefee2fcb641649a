/*
 * Routes the subscriptions entry point to one of two graphs, depending on a feature toggle.
 */
package com.zalsavel.routing.invoices.subscriptions

import androidx.navigation.NavController
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.featuretoggle.Features
import com.zalsavel.routing.R
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import toothpick.Lazy

class SubscriptionsCoordinator @Inject constructor(
    private val navControllerLazy: Lazy<NavController>
) : SubscriptionsNavigator {

    override fun pushSubscriptionsScreen() {
        val navController = navControllerLazy.get()
        // The toggle is evaluated on every call rather than cached here. When it is enabled the
        // call opens documents_graph; otherwise it opens subscriptions_graph.
        if (flipperPointIsEnabled(Features.documentsRedesignFeature)) {
            navController.navigate(
                R.id.documents_graph
            )
        } else {
            navController.navigate(
                R.id.subscriptions_graph
            )
        }
    }
}
