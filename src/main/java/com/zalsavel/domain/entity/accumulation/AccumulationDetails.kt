/*
 * Groups an accumulation's display texts, currency, percent tariffs and optional benefits into one
 * serializable value.
 */
package com.zalsavel.domain.entity.accumulation

import com.zalsavel.domain.entity.benefit.Benefit
import com.zalsavel.domain.entity.money.Money
import java.io.Serializable

/**
 * Java serialization works only if DisplayType, Money.Currency, AccumulationPercent and Benefit
 * values are serializable too.
 */
data class AccumulationDetails(
    val name: String,
    val url: String,
    val premiumSumDescription: String?,
    val premiumPercentDescription: String?,
    val displayType: DisplayType,
    val currency: Money.Currency,
    val percentTariffs: List<AccumulationPercent>,
    val description: String,
    val benefits: List<Benefit>?
) : Serializable
