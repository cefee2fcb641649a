/*
 * Gives the switcher state: the selected item's index and each currency's icon pair.
 */
package com.zalsavel.feature.closedeposit.presentation.overview.entity

import com.zalsavel.domain.entity.money.Money

data class CurrencySwitcherParamsUiEntity(
    val selectedCurrencyPosition: Int,
    val switcherItems: Map<Money.Currency, CurrencyIconSetUiEntity>
)
