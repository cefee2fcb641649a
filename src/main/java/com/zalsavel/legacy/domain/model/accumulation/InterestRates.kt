/*
 * Carries the terms of one accumulation product as an immutable serializable value, including
 * display texts, percent tiers, goal settings and optional benefits.
 */
package com.zalsavel.legacy.domain.model.accumulation

import com.zalsavel.domain.entity.accumulation.AccumulationPercent
import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.domain.entity.benefit.Benefit
import com.zalsavel.legacy.model.other.Currency
import java.io.Serializable

/**
 * Serializing an instance also requires every field type to be serializable; only benefits may be
 * null.
 */
data class InterestRates(
    val productCode: String,
    val productName: String,
    val description: String,
    val currency: Currency,
    val conditionUrl: String,
    val showMinPercent: Boolean,
    val marketSlogan: String,
    val displayDescriptionType: DisplayType,
    val incomeConditionSummary: String,
    val percentConditionSummary: String,
    val accumulationPercentList: List<AccumulationPercent>,
    val canBeGoal: Boolean,
    val minAmountGoal: Double,
    val benefits: List<Benefit>?
): Serializable
