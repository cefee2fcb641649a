/*
 * Pairs a payment reason code with its description.
 */
package com.zalsavel.domain.entity.transfers.requisites

data class PaymentReasonType(
    val code: String,
    val description: String
)
