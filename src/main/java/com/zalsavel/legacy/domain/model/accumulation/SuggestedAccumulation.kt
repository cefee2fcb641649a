/*
 * Holds one suggested accumulation offer: its rate, projected profit, settlement end date,
 * currency, goal amounts and display text. Only the error flag can change after construction.
 */
package com.zalsavel.legacy.domain.model.accumulation

import com.zalsavel.legacy.model.other.Currency
import org.joda.time.DateTime

/**
 * Because error defaults to false but the parameters after it have no defaults, a caller that
 * leaves error out must pass the later arguments by name.
 */
data class SuggestedAccumulation(
    val productCode: String,
    val programName: String,
    val rate: Double?,
    val profitAmount: Double?,
    val endOfSettlementPeriod: DateTime?,
    val percentConditionSummary: String,
    val percentConditionUrl: String,
    val currency: Currency,
    var error: Boolean = false,
    val premiumSumDescription: String?,
    val premiumPercentDescription: String?,
    val marketSlogan: String,
    val canBeGoal: Boolean,
    val monthlyPayment: Double?,
    val goalIncome: Double?,
    val goalInterestRate: Double?,
    val goalIsSelected: Boolean,
    val minGoalAmount: Double
)
