/*
 * Pairs one payment with whether its row is expanded; rows start collapsed.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import com.zalsavel.feature.credit.presentation.entity.PaymentUiEntity

data class PaymentViewState(
    val payment: PaymentUiEntity,
    val isExpanded: Boolean = false
)
