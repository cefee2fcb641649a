/*
 * Navigation actions the deposit screen requests: going back, or opening refill, withdraw, details
 * and single-operation screens.
 */
package com.zalsavel.feature.deposit.presentation

import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit

internal interface LocalDepositNavigator {

    fun pop()

    fun pushRefillScreen(deposit: Deposit, analyticsTag: String)

    fun pushWithdrawScreen(deposit: Deposit)

    fun pushUsefulDetailsScreen(deposit: Deposit)

    fun pushOperationDetailsScreen(operationId: String, productId: String)
}
