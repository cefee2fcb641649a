package com.zalsavel.legacy.domain.model.payments.scheme

import com.zalsavel.legacy.model.app.Money

/**
 * Commission info for payment.
 */
data class PaymentCommission(
        val amount: Money,
        val payload: String?
)
