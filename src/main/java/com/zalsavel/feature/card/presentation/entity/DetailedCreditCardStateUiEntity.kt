/*
 * Holds the credit card detail state for the UI as one implementation of the sealed detailed-card
 * state.
 */
package com.zalsavel.feature.card.presentation.entity

import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.GracePeriod

/**
 * Overdue, grace period and minimal payment are nullable, while limit and debt always hold a Long.
 */
data class DetailedCreditCardStateUiEntity(
    val overdue: CreditCardDetails.CreditCardOverdue?,
    val gracePeriod: GracePeriod?,
    val minimalPayment: MinimalPaymentUiEntity?,
    val creditLimit: Long,
    val creditDebtAmount: Long,
) : DetailedCardStateUiEntity
