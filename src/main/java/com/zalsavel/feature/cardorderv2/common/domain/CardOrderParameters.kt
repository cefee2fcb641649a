/*
 * Holds the parameters of the chosen card and its two commission amounts as an immutable value.
 */
package com.zalsavel.feature.cardorderv2.common.domain

data class CardOrderParameters(
    val cardTitle: String,
    val cardType: String,
    val plasticTypeCode: String,
    val productName: String,
    val paySystem: String,
    val currency: String,
    val cardAnnualCommission: Double,
    val cardIssueCommission: Double
)
