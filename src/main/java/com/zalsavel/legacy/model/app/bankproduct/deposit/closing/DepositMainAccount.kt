/*
 * Main technical account of a deposit; unlike the interest account, its constructor demands a
 * non-null account number.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

import com.zalsavel.legacy.model.app.Money

class DepositMainAccount(accountNumber: String, balance: Money) :
    DepositTechnicalAccount(accountNumber = accountNumber, balance = balance)
