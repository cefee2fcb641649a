/*
 * Holds prefilled transfer details. Every field is nullable, so the source card, amount,
 * destination card or beneficiary name may each be missing.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.MoneyOperation

data class SchemeRequisites(
    val source: MoneyOperation.Participant.Product.Card?,
    val amount: Money?,
    val destination: MoneyOperation.Participant.Product.Card?,
    val beneficiaryName: String?
)
