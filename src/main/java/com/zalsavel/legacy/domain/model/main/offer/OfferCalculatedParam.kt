package com.zalsavel.legacy.domain.model.main.offer

/**
 * A credit offer recalculated for the chosen term: rates, and the amounts in kopecks.
 */
data class OfferCalculatedParam(
    val term: Int,
    val rateDetail: Double,
    val monthlyPayment: Long,
    val rateCalculated: Double,
    val creditFullAmount: Long,
    val monthlyPaymentBasic: Long
)
