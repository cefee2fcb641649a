/*
 * Maps a detailed offer to virtual-card analytics properties, turning cent amounts into whole
 * units by integer division. The reported amount prefers the given limit, then the offer's
 * settings amount, then the offer's money, while the maximum always comes from the offer's money.
 */
@file:JvmName("OfferContractViewModelKt")

package com.zalsavel.feature.offers.contract.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.analytics.entity.CardVirtualAnalyticsProperties
import com.zalsavel.library.date.asSimpleDate

/**
 * Truncates toward zero, so 1999 cents gives 19.
 */
private fun Long.centsToUnits(): Long {
    return this / 100
}

fun DetailedOffer.toAnalyticsProperties(amountLimit: Long? = null): CardVirtualAnalyticsProperties =
    CardVirtualAnalyticsProperties(
        cardCreditOfferId = id,
        cardCreditOfferRate = description.rate.toString(),
        cardCreditOfferAmount = amountLimit?.let { Money(it, money.currency) }?.amount?.centsToUnits()?.toString()
                ?: offerSettings?.amount?.let { Money(it, money.currency).amount }?.centsToUnits()?.toString() ?: money.amount.centsToUnits().toString(),
        cardCreditOfferCardType = cardTariff ?: "",
        cardCreditOfferMaxAmount = money.amount.centsToUnits().toString(),
        cardCreditOfferExpireDate = expirationDate.asSimpleDate()
    )
