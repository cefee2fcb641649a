/*
 * Outcome for one product code: result percent and income are required, while descriptions and
 * goal values may be null.
 */
package com.zalsavel.legacy.domain.model.accumulation

data class AccumulationResult constructor(
    val resultPercent: Double,
    val productCode: String,
    val income: Double,
    val premiumSumDescription: String?,
    val premiumPercentDescription: String?,
    val goalIncome: Double?,
    val recommendedMonthlyPayment: Double?,
    val goalInterestRate: Double?
)
