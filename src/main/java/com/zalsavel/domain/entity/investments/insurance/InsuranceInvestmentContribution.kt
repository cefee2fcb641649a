/*
 * Immutable value combining the periodic contribution amount, an optional total count and current
 * number, the total paid, and an optional actual payment.
 */
package com.zalsavel.domain.entity.investments.insurance

import com.zalsavel.domain.entity.money.Money

data class InsuranceInvestmentContribution (
        val periodicity: String,
        val amount: Money,
        val totalCount: Int?,
        val currentNumber: Int?,
        val paidTotal: Money,
        val actualPayment: InsuranceInvestmentActualPayment?
)
