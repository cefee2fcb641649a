/*
 * Holds what the tariff and details screen shows as one immutable snapshot, changed by copying.
 * Three LcenState<Unit> fields track the card, cost-of-service and details loads separately, so
 * one can fail while the others succeed.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.CardInformationItemUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.ClaimItemUiEntity

/**
 * showTariffLink is kept apart from tariffUrl, so the link's visibility does not follow from
 * whether the url is null.
 */
data class CardTariffAndDetailsViewState(
    val theme: CardThemeUiEntity?,
    val tariffName: String?,
    val loyaltyDescription: List<String>,
    val costOfServiceDescription: String?,
    val freeServiceClaims: List<ClaimItemUiEntity>,
    val cardInformationItems: List<CardInformationItemUiEntity>,
    val tariffUrl: String?,
    val showTariffLink: Boolean,
    val currency: Money.Currency?,
    val fetchCardState: LcenState<Unit>,
    val fetchCostOfServiceConditionsState: LcenState<Unit>,
    val fetchCardDetailsState: LcenState<Unit>,
)
