/*
 * Holds one deposit offer as ready-to-show values, with the rate, currency and income already
 * formatted as text.
 */
package com.zalsavel.feature.opendeposit.presentation.open.entity

data class AvailableDepositUiEntity(
    val productCode: String,
    val title: CharSequence,
    val interestRate: CharSequence,
    val currency: CharSequence,
    val income: CharSequence,
    val description: String,
    val premiumSumDescription: String?,
)
