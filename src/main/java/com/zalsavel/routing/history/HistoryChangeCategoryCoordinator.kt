/*
 * Opens the category change screen for one transaction of a product, optionally tied to a root
 * single product id, with single-top launch options.
 */
package com.zalsavel.routing.history

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zalsavel.app.history.HistoryChangeCategoryNavigator
import com.zalsavel.feature.history.changecategory.presentation.HistoryChangeCategoryFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

internal class HistoryChangeCategoryCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : HistoryChangeCategoryNavigator {

    override fun push(
        rootSingleProductId: String?,
        transactionId: String,
        productId: String
    ) {
        // launchSingleTop stops a repeated push from stacking a second copy when this destination
        // is already on top of the back stack.
        val navOptions = navOptions {
            launchSingleTop = true
        }
        // A null rootSingleProductId is passed into the Args unchanged.
        val args = HistoryChangeCategoryFragmentArgs(
            rootSingleProductId,
            transactionId,
            productId
        ).toBundle()

        navController.get().navigate(R.id.history_change_category_graph, args, navOptions)
    }

}
