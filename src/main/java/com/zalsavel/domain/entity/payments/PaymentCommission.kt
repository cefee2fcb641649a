/*
 * Pairs a commission amount in Money with an optional string payload.
 */
package com.zalsavel.domain.entity.payments

import com.zalsavel.domain.entity.money.Money

data class PaymentCommission(
    val amount: Money,
    val payload: String?
)
