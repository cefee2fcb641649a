/*
 * Read-only state for the accumulation tariff view: the accumulation with its design, load
 * progress as an LcenState with no payload, the tariff link and its visibility flag, info rows,
 * tariff percentages with their description, and premium rate details. As a data class, a new
 * state comes from copy.
 */
package com.zalsavel.feature.accumulation.presentation.tariff

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.presentation.tariff.entity.AccumulationInfoItemUiEntity
import com.zalsavel.feature.accumulation.presentation.tariff.entity.TariffPremiumRatesUiEntity
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.accumulation.AccumulationTariffPercent
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

/**
 * tariffUrl and showTariffLink are separate fields, so a URL can be present while the link stays
 * hidden.
 */
data class AccumulationTariffViewState(
    val accumulation: Accumulation?,
    val design: BankProductDesign?,
    val fetchAccumulationState: LcenState<Unit>,
    val tariffUrl: String?,
    val showTariffLink: Boolean,
    val infoItems: List<AccumulationInfoItemUiEntity>,
    val accumulationTariffPercents: List<AccumulationTariffPercent>?,
    val accumulationTariffDescription: String?,
    val tariffPremiumRates: TariffPremiumRatesUiEntity?
)
