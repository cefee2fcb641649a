/*
 * Links a nullable minimum period to a nullable AmountPercent list.
 */
package com.zalsavel.feature.opendeposit.domain.entity

data class DepositPercent(
    val minPeriod: Int?,
    val amountPercents: List<AmountPercent>?
)
