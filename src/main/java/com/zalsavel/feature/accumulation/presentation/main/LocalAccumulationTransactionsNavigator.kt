/*
 * Reduced navigation contract for the transactions list: money screen and operation details.
 */
package com.zalsavel.feature.accumulation.presentation.main

interface LocalAccumulationTransactionsNavigator {
    fun pushMoneyScreen()
    fun pushOperationDetailsScreen(operationId: String, productId: String)
}
