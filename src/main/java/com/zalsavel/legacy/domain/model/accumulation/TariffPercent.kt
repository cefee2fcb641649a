/*
 * Pairs a maximum interest rate and minimum amount with one tariff period.
 */
package com.zalsavel.legacy.domain.model.accumulation

data class TariffPercent(
    val maxInterestRate: Float,
    val minAmount: Float,
    val period: TariffPeriod
)
