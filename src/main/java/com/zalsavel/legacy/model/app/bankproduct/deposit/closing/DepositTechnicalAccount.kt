/*
 * Common base that holds an optional account number and a Money balance.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

import com.zalsavel.legacy.model.app.Money

abstract class DepositTechnicalAccount(
    val accountNumber: String?,
    val balance: Money
)
