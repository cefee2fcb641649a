/*
 * Picks a source product's identifier: the account number for cards and accounts, bankProductId
 * for accumulations, and null for any other product type.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card

internal fun BankProduct.resolveSourceIdentifier(): String? = when (this) {
    is Card -> accountNumber
    is Account -> accountNumber
    is Accumulation -> bankProductId
    else -> null
}
