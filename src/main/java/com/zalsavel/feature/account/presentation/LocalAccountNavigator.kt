/*
 * Declares where the account screen can go: account details, the products screen, one operation's
 * details, and a transfer.
 */
package com.zalsavel.feature.account.presentation

import com.zalsavel.legacy.model.app.bankproduct.account.Account

interface LocalAccountNavigator {
    fun pushDetailsScreen(account: Account)
    fun pushMoneyScreen()
    fun pushOperationDetailsScreen(operationId: String, productId: String)
    /**
     * Either id may be left null.
     */
    fun pushTransferScreen(
        operationName: String,
        sourceId: String? = null,
        destinationId: String? = null,
    )
}
