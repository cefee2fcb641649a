/*
 * Maps a BankProduct to a request item, falling back to an empty string and UNKNOWN.
 */
package com.zalsavel.feature.credit.repaymentaccounts.data.network.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.card.Card

fun BankProduct.toChangeRepaymentAccountsItem(): ChangeRepaymentAccountsItem {
    return ChangeRepaymentAccountsItem(
        accNum = productAccountNumber.orEmpty(),
        type = when (this) {
            is Account -> "ACCOUNT"
            is Card -> "CARD"
            else -> "UNKNOWN"
        },
    )
}
