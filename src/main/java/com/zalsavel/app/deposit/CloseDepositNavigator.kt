/*
 * Declares one navigation call that opens the close-deposit screen for a given product id.
 */
package com.zalsavel.app.deposit

interface CloseDepositNavigator {
    fun pushCloseDepositScreen(productId: String)
}
