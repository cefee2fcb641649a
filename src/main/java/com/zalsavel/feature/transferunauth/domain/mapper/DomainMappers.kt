/*
 * Converts card records between storage and domain forms, for payer and recipient cards in both
 * directions. Storage entities hold only card data, so the caller supplies the bank tie and
 * payment system when building a domain card.
 */
package com.zalsavel.feature.transferunauth.domain.mapper

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.feature.transferunauth.data.storage.entity.PayerCardStorageEntity
import com.zalsavel.feature.transferunauth.data.storage.entity.RecipientCardStorageEntity
import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie
import com.zalsavel.feature.transferunauth.domain.entity.PayerCard
import com.zalsavel.feature.transferunauth.domain.entity.RecipientCard

fun PayerCardStorageEntity.toDomainEntity(
    tie: CardBankTie?,
    paymentSystem: PaymentSystem
) = PayerCard(number, expiryDate, cvc, tie, paymentSystem)

fun PayerCard.toStorageEntity() = PayerCardStorageEntity(number, expiryDate, cvc)

fun RecipientCardStorageEntity.toDomainEntity(
    tie: CardBankTie?,
    paymentSystem: PaymentSystem
) = RecipientCard(number, tie, paymentSystem)

fun RecipientCard.toStorageEntity() = RecipientCardStorageEntity(number)
