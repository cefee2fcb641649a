package com.zalsavel.feature.presentation.payments

/**
 * Source of payment information.
 */
data class PaymentSourceUiEntity(
    val bankProductId: String,
    val balance: Long,
)
