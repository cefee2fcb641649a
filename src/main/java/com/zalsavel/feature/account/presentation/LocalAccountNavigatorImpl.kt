/*
 * Sends each account-screen navigation request to its destination. Details goes through the local
 * NavController, and the other three requests are passed to injected app-level navigators. The
 * NavController comes through a Toothpick Lazy and is resolved only when details is pushed, so it
 * is not needed when this class is built.
 */
package com.zalsavel.feature.account.presentation

import androidx.navigation.NavController
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import javax.inject.Inject
import toothpick.Lazy

internal class LocalAccountNavigatorImpl @Inject constructor(
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator,
    private val rootNavigator: RootNavigator,
    private val internalTransferNavigator: InternalTransferNavigator,
    private val navController: Lazy<NavController>
) : LocalAccountNavigator {
    override fun pushDetailsScreen(account: Account) {
        // Only the account's bankProductId goes to the details destination, not the whole Account.
        navController.get().navigate(AccountFragmentDirections.accountDetails(account.bankProductId))
    }

    override fun pushMoneyScreen() {
        // The root products screen is opened here, despite the method's name.
        rootNavigator.pushProductsScreen()
    }

    override fun pushOperationDetailsScreen(operationId: String, productId: String) {
        productOperationDetailsNavigator.push(operationId, productId)
    }

    override fun pushTransferScreen(operationName: String, sourceId: String?, destinationId: String?) {
        // Every transfer started here returns to PRODUCTS when it finishes, and both nullable ids
        // are passed through unchanged.
        internalTransferNavigator.pushNew(
            operationName = operationName,
            sourceId = sourceId,
            destinationId = destinationId,
            backNavigation = MoneyOperationResultBackNavigation.PRODUCTS
        )
    }
}
