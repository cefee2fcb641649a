/*
 * Implements the transactions navigator by delegating each call to the root or operation-details
 * navigator, holding no state of its own.
 */
package com.zalsavel.feature.accumulation.presentation.main

import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.root.RootNavigator
import javax.inject.Inject

internal class LocalAccumulationTransactionsNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val productOperationDetailsNavigator: ProductOperationDetailsNavigator
) : LocalAccumulationTransactionsNavigator {

    /**
     * The money screen is served by the root navigator's products screen, not a separate
     * destination.
     */
    override fun pushMoneyScreen() {
        rootNavigator.pushProductsScreen()
    }

    /**
     * Both ids are forwarded unchanged as named arguments.
     */
    override fun pushOperationDetailsScreen(operationId: String, productId: String) {
        productOperationDetailsNavigator.push(
            operationId = operationId,
            productId = productId
        )
    }
}
