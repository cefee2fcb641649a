/*
 * Groups a name, currency, optional description and condition URL with one
 * DepositAvailablePercent, the top of a nested table.
 */
package com.zalsavel.feature.opendeposit.domain.entity

data class DepositAdditionalInfo(
    val name: String,
    val currency: String,
    val description: String?,
    val conditionUrl: String?,
    val depositAvailablePercent: DepositAvailablePercent
)
