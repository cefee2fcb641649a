/*
 * Reports whether the products include any DebitCard or BaseAccount; an empty list gives false.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard

internal fun List<BankProduct>.containsAccountOrDebitCard(): Boolean {
    return any { it is DebitCard || it is BaseAccount }
}
