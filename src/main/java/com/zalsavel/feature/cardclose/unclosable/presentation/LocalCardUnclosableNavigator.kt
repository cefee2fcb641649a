/*
 * Navigation contract that lets the view model start transfers, related-product screens, card
 * activation and the return to products without knowing how screens open.
 */
package com.zalsavel.feature.cardclose.unclosable.presentation

interface LocalCardUnclosableNavigator {
    fun pushRefillScreen(operationName: String, destinationId: String, amount: Long?, currencyCode: String?)
    fun pushWithdrawScreen(operationName: String, sourceId: String, amount: Long?, currencyCode: String?)
    fun pushCreditScreen(productId: String)
    fun pushCloseDepositScreen(bankProductId: String)
    fun pushCardActivationScreen(productId: String, isVirtual: Boolean)
    fun popToProductsScreen()
}
