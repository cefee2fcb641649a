/*
 * Groups calculated offer figures; unlike the change models, every field is required and non-null.
 */
package com.zalsavel.feature.offers.details.domain.model

data class OfferCalculatedParam(
    val term: Int,
    val rateDetail: Double,
    val monthlyPayment: Long,
    val rateCalculated: Double,
    val creditFullAmount: Long,
    val monthlyPaymentBasic: Long
)
