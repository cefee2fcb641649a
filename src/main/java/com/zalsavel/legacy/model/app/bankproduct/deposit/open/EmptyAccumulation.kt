/*
 * Wraps an accumulation code, title and currency as a BankProduct, fixing its other constructor
 * arguments to 0, false and two empty lists.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.open

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.Currency

class EmptyAccumulation(
    val accumulationCode: String,
    val conditionUrl: String,
    val name: String,
    title: String,
    currency: Currency
) : BankProduct(accumulationCode, title, 0, currency, false, emptyList(), emptyList())
