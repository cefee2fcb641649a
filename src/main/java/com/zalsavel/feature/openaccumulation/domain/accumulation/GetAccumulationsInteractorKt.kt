package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.accumulation.AccumulationResult
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.accumulation.SuggestedAccumulation

import org.joda.time.DateTime

/**
 * With no calculator result every result-derived field is null. These fields are percent, income,
 * premium descriptions, recommended payment and goal income. Product
 * fields come from the rates alone. The currency is converted to the legacy model.
 */
internal fun InterestRates.toSuggestedAccumulation(
    accumulationResult: AccumulationResult?,
    endOfSettlementPeriod: DateTime?,
    currency: Money.Currency,
    hasGoal: Boolean
) = SuggestedAccumulation(
    productCode = productCode,
    programName = productName,
    rate = accumulationResult?.resultPercent,
    profitAmount = accumulationResult?.income,
    endOfSettlementPeriod = endOfSettlementPeriod,
    percentConditionSummary = percentConditionSummary,
    percentConditionUrl = conditionUrl,
    currency = currency.toLegacyCurrencyDomainMapper(),
    premiumSumDescription = accumulationResult?.premiumSumDescription,
    premiumPercentDescription = accumulationResult?.premiumPercentDescription,
    marketSlogan = marketSlogan,
    canBeGoal = canBeGoal,
    monthlyPayment = accumulationResult?.recommendedMonthlyPayment,
    goalIncome = accumulationResult?.goalIncome,
    goalInterestRate = accumulationResult?.goalInterestRate,
    goalIsSelected = hasGoal,
    minGoalAmount = minAmountGoal
)
