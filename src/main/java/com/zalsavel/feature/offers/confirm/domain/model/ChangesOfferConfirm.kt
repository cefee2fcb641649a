/*
 * Groups an offer's rate, term, dates, amount, source and id-keyed product flags for a
 * confirmation request.
 */
package com.zalsavel.feature.offers.confirm.domain.model

data class ChangesOfferConfirm (
    val rate: Double,
    val term: Int,
    val offerId: String,
    val issueDate: String,
    val requestId: String,
    val sourceType: String,
    val paymentDate: String,
    val sourceValue: String,
    val creditAmount: Double,
    val productIds: Map<String, Boolean>
)
