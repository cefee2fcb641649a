/*
 * Picks the identifier used to match a bank product against a transfer's sourceId. Deposit and
 * MultiDeposit give their contractNum, Card and AttachedCard give their cardId, and any other
 * product type falls back to bankProductId.
 */
@file:JvmName("ForeignTransferInteractorKt")

package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

internal fun getSourceId(bankProduct: BankProduct): String =
    when (bankProduct) {
        is Deposit -> bankProduct.contractNum
        is MultiDeposit -> bankProduct.contractNum
        is Card -> bankProduct.cardId
        is AttachedCard -> bankProduct.cardId
        else -> bankProduct.bankProductId
    }
