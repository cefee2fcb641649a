/*
 * Interest-side technical account that adds the deposit amount, and the amount and percent at
 * closing, to the base fields. Its account number may be null.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

import com.zalsavel.legacy.model.app.Money

class DepositInterestAccount(
    accountNumber: String?,
    balance: Money,
    val depositAmount: Money,
    val depositAmountAtClosing: Money,
    val percentAtClosing: Double
) : DepositTechnicalAccount(accountNumber = accountNumber, balance = balance)
