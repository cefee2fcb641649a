/*
 * Implements the feature's navigator by spreading calls over three collaborators. Details go to
 * ProductOperationDetailsNavigator, chat goes to RootNavigator, and search and back go to the
 * local NavController.
 */
package com.zalsavel.feature.card.transactions

import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.card.transactions.list.presentation.CardTransactionsFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

internal class LocalCardTransactionNavigatorImpl @Inject constructor(
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>
) : LocalCardTransactionNavigator {

    override fun pushCardTransactionDetailsScreen(
        operationId: String,
        productId: String,
        showSuccessSnackbar: Boolean
    ) {
        // canChangeCategory is fixed to true for every details screen opened from here; only the
        // snackbar flag comes from the caller.
        productOperationDetailsNavigator.push(
            operationId = operationId,
            productId = productId,
            canChangeCategory = true,
            showSuccessSnackbar = showSuccessSnackbar
        )
    }

    override fun pushCardTransactionsSearchScreen(
        productId: String,
        extras: FragmentNavigator.Extras
    ) {
        // The extras travel with the generated search action, which takes productId as its
        // argument.
        navController.get().navigate(
            CardTransactionsFragmentDirections.search(productId), extras
        )
    }

    override fun navigateBack() {
        navController.get().navigateUp()
    }

    override fun pushChatScreen() {
        rootNavigator.pushChatScreen()
    }
}
