/*
 * Navigation actions the original accumulation screen can request; transfer ids default to null.
 */
package com.zalsavel.feature.accumulation.presentation.main

interface LocalAccumulationNavigator {
    fun pushDetailsScreen(productId: String)
    fun pushTransferScreen(sourceId: String? = null, destinationId: String? = null)
    fun pushMoneyScreen()
    fun pushOperationDetailsScreen(operationId: String, productId: String)
    fun popToProductsScreen()
}
