/*
 * Contract for opening deposit details by product id, with a flag saying whether it is a
 * multi-deposit.
 */
package com.zalsavel.app.deposit

interface DepositDetailsNavigator {
    fun pushDepositDetailsScreen(productId: String, isMultiDeposit: Boolean)
}
