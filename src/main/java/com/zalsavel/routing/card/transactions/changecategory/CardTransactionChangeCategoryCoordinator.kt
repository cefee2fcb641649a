/*
 * Opens the change-category flow for a single card transaction. It navigates to that flow's graph
 * and passes the transaction id and product id in a generated arguments bundle. The NavController
 * is fetched through the lazy wrapper only when a push runs.
 */
package com.zalsavel.routing.card.transactions.changecategory

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator
import com.zalsavel.feature.card.transactions.changecategory.presentation.CardTransactionChangeCategoryFragmentArgs
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class CardTransactionChangeCategoryCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : CardTransactionChangeCategoryNavigator {

    override fun push(cardTransactionId: String, productId: String) =
        navController.get().navigate(
            R.id.card_transactions_change_category_graph,
            CardTransactionChangeCategoryFragmentArgs(cardTransactionId, productId).toBundle(),
            navOptions {
                // Single-top stops a repeated push from adding a second copy when this destination
                // is already on top of the back stack.
                launchSingleTop = true
            }
        )
}
