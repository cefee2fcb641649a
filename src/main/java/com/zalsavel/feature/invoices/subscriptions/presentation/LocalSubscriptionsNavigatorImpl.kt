/*
 * Implements the navigator by building the same addSubscription direction for both cases, which
 * differ only in the subscription id and the edit mode. The NavController is injected lazily and
 * fetched on each navigate call.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.invoices.managesubscriptions.presentation.EditMode
import javax.inject.Inject
import toothpick.Lazy

internal class LocalSubscriptionsNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalSubscriptionsNavigator {

    override fun pushAddScreen(documentTypeCode: String) {
        // Creating passes 0L as subscriptionId, because this direction takes an id in both modes.
        val nav = SubscriptionsFragmentDirections.addSubscription(
            documentTypeCode = documentTypeCode,
            subscriptionId = 0L,
            mode = EditMode.CREATE_SUBSCRIPTION
        )
        navController.get().navigate(nav)
    }

    override fun pushEditScreen(documentTypeCode: String, subscriptionId: Long) {
        val nav = SubscriptionsFragmentDirections.addSubscription(
            documentTypeCode = documentTypeCode,
            subscriptionId = subscriptionId,
            mode = EditMode.EDIT_SUBSCRIPTION
        )
        navController.get().navigate(nav)
    }
}
