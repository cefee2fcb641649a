/*
 * Immutable state for the card tariff screen: tariff and rate, card theme, currency,
 * cost-of-service description, free-service claims, limits info and expanded blocks.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.cardtariff.domain.entity.Tariff
import com.zalsavel.feature.cardtariff.presentation.entity.ClaimItemUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.LimitsUiEntity

/**
 * The screen load and the cost-of-service conditions fetch each have their own LcenState, so one
 * can change without touching the other.
 */
data class CardTariffViewState(
    val rate: String?,
    val tariff: Tariff?,
    val theme: CardThemeUiEntity?,
    val lcenState: LcenState<Unit>,
    val expandedBlocks: List<Int>,
    val currency: Money.Currency?,
    val costOfServiceDescription: String?,
    val freeServiceClaims: List<ClaimItemUiEntity>,
    val fetchCostOfServiceConditionsState: LcenState<Unit>,
    val limitsInfo: LimitsUiEntity?
)
