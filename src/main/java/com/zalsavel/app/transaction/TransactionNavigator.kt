/*
 * Declares two calls, each keyed by bankProductId: card transactions and history.
 */
package com.zalsavel.app.transaction

interface TransactionNavigator {
    fun pushCardTransactionsScreen(bankProductId: String)

    fun pushHistoryScreen(bankProductId: String)
}
