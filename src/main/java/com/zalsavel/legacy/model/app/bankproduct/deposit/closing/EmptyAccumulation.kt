/*
 * Bank product for an accumulation with zero balance and no action restrictions, which also
 * carries its code and condition URL.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.Currency

class EmptyAccumulation(
    val accumulationCode: String,
    val conditionUrl: String,
    title: String,
    currency: Currency
) : BankProduct(
    bankProductId = currency.currencyName + title + accumulationCode,
    title = title,
    balance = 0L,
    currency = currency,
    actionRestrictions = emptyList()
)
