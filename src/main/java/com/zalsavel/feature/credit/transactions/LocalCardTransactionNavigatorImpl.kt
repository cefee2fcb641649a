/*
 * Implements the credit transaction navigator by handing the operation id and the product id, in
 * that order, to the shared operation-details navigator's push.
 */
package com.zalsavel.feature.credit.transactions

import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator

import javax.inject.Inject

class LocalCardTransactionNavigatorImpl @Inject constructor(
    private val navigator: ProductOperationDetailsNavigator
) : LocalCreditTransactionNavigator {

    override fun pushCreditTransactionDetailsScreen(operationId: String, productId: String) {
        navigator.push(operationId, productId)
    }

}
