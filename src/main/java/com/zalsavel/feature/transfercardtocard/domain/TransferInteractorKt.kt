/*
 * Gives the id used to match a bank product against a transfer source id. Deposits and
 * multi-deposits use the contract number, cards and attached cards use the card id, and any other
 * product uses its bank product id.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

internal fun BankProduct.resolveSourceId() = when (this) {
    is Deposit -> this.contractNum
    is MultiDeposit -> this.contractNum
    is Card -> this.cardId
    is AttachedCard -> this.cardId
    else -> this.bankProductId
}
