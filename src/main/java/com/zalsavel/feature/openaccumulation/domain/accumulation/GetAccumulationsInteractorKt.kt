package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.model.accumulation.AccumulationResult
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.accumulation.SuggestedAccumulation

import org.joda.time.DateTime

/**
 * With no calculator result, defaultResult is true and every result-derived field is null. These
 * fields are percent, payment, premium descriptions, recommended payment and goal income. Product
 * fields come from the rates alone. The currency is converted to the legacy model.
 */
internal fun InterestRates.toSuggestedAccumulation(
    accumulationResult: AccumulationResult?,
    endOfSettlementPeriod: DateTime,
    currency: Money.Currency,
    hasGoal: Boolean
) = SuggestedAccumulation(
    productCode = productCode,
    productName = productName,
    incomePercent = accumulationResult?.resultPercent,
    monthlyPayment = accumulationResult?.income,
    endOfSettlementPeriod = endOfSettlementPeriod,
    conditionSummary = percentConditionSummary,
    conditionUrl = conditionUrl,
    currency = currency.toLegacyCurrencyDomainMapper(),
    hasPremiumGoal = accumulationResult?.premiumSumDescription,
    hasPremiumPercent = accumulationResult?.premiumPercentDescription,
    description = marketSlogan,
    defaultResult = accumulationResult == null,
    canBeGoal = canBeGoal,
    recommendedMonthlyPayment = accumulationResult?.recommendedMonthlyPayment,
    goalIncome = accumulationResult?.goalIncome,
    goalIncomePercent = accumulationResult?.goalInterestRate,
    hasGoal = hasGoal,
    minAmountGoal = minAmountGoal
)
