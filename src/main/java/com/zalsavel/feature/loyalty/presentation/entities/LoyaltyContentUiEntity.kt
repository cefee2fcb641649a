/*
 * Immutable holder grouping header item states, condition indicators, an optional decorated
 * category name and history text, and a partner count.
 */
package com.zalsavel.feature.loyalty.presentation.entities

import com.zalsavel.feature.loyalty.presentation.views.DecoratedText

data class LoyaltyContentUiEntity(
    val headerState: List<LoyaltyHeaderItemState>,
    val loyaltyConditionIndicatorList: List<LoyaltyConditionIndicatorUiEntity>,
    val loyaltyCategoryName: DecoratedText?,
    val newPartnersCount: Int,
    val historyBonuses: DecoratedText?,
)
