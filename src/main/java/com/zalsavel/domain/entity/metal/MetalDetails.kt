/*
 * Holds the descriptive and payment fields for one metal, including its currency code and minimum
 * payment.
 */
package com.zalsavel.domain.entity.metal

data class MetalDetails(
    val code: String,
    val currencyCode: String,
    val description: String,
    val disclaimer: String,
    val marketSlogan: String,
    val name: String,
    val isResident: Boolean,
    val minPayment: Double,
    val paymentDescription: String
)
