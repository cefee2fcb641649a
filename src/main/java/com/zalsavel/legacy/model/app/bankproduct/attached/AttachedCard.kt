/*
 * Models an attached card as a BankProduct subclass, passing cardId, the title, zero, RUR, false
 * and two empty lists to the parent constructor.
 */
package com.zalsavel.legacy.model.app.bankproduct.attached

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.model.other.LegacyPaymentSystem

/**
 * paymentSystem defaults to LegacyPaymentSystem.byPan(maskCardNum), so maskCardNum must precede
 * it; callers relying on that default must name bankDesign and migratedFrom.
 */
class AttachedCard(
    title: String,
    val type: String,
    val cardId: String,
    val channel: String,
    val expYear: String,
    val expMonth: String,
    val maskCardNum: String,
    val paymentSystem: LegacyPaymentSystem = LegacyPaymentSystem.byPan(maskCardNum),
    val bankDesign: BankDesign?,
    val migratedFrom: String?
) : BankProduct(cardId, title, 0L, Currency.RUR, false, emptyList(), emptyList())
