/*
 * Pairs a deposit's main and interest accounts, taking the currency from the main account's
 * balance at construction.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

import com.zalsavel.legacy.model.other.Currency

data class DepositTechnicalAccounts(
    val main: DepositMainAccount,
    val interest: DepositInterestAccount
) {
    val currency: Currency = main.balance.currency
}
