/*
 * Groups premium-rate data: a DisplayType for the description, next-month premium heading, link
 * and description texts, and the premium percentages as AccumulationInfo items.
 */
package com.zalsavel.feature.accumulation.presentation.tariff.entity

import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.legacy.domain.model.accumulation.AccumulationInfo

data class TariffPremiumRatesUiEntity(
    val displayDescriptionType: DisplayType,
    val premiumNextMonthHead: String,
    val premiumNextMonthLink: String,
    val premiumNextMonthDescription: String,
    val premiumPercents: List<AccumulationInfo>,
)
