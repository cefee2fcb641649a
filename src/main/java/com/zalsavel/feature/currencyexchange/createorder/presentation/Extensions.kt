/*
 * Picks a product's identifier: the contract number for Deposit and MultiDeposit, bankProductId
 * for every other type.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

fun BankProduct.realId(): String =
    when (this) {
        is Deposit -> contractNum
        is MultiDeposit -> contractNum
        else -> bankProductId
    }
