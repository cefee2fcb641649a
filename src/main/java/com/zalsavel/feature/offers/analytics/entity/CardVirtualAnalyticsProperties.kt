/*
 * Holds the card credit offer values sent with analytics; the amount may be null, and both error
 * fields default to null.
 */
package com.zalsavel.feature.offers.analytics.entity

data class CardVirtualAnalyticsProperties(
    val cardCreditOfferId: String,
    val cardCreditOfferRate: String,
    val cardCreditOfferAmount: String?,
    val cardCreditOfferCardType: String,
    val cardCreditOfferMaxAmount: String,
    val cardCreditOfferExpireDate: String,
    val errorType: String? = null,
    val errorText: String? = null
)
