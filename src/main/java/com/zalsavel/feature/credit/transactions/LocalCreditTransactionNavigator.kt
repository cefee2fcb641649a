/*
 * Opens a credit transaction's details screen from operation and product ids.
 */
package com.zalsavel.feature.credit.transactions

interface LocalCreditTransactionNavigator {
    fun pushCreditTransactionDetailsScreen(operationId: String, productId: String)
}
