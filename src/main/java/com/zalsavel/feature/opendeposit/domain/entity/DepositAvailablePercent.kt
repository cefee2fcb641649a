/*
 * Pairs a product code and optional program name with DepositPercent entries.
 */
package com.zalsavel.feature.opendeposit.domain.entity

data class DepositAvailablePercent(
    val productCode: String,
    val programName: String?,
    val depositPercents: List<DepositPercent>
)
