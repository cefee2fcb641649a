package com.zalsavel.feature.loyalty.presentation.entities

import com.zalsavel.domain.entity.lcen.LcenState

/**
 * Весь стейт экрана бонусов.
 *
 * @param bonusBalance Блок с бонусным балансом.
 * @param cashback Блок с кэшбеком.
 * @param loyaltyConditionContent Контент условий программы лояльности.
 * @param loyaltyCategoryName Имя категории лояльности.
 * @param newPartnersCount Число новых партнеров в бонусах.
 * @param firstOpenedAnalyticsState Состояние аналитики первого открытия экрана.
 */
data class LoyaltyViewState(
    val bonusBalance: LcenState<CharSequence>,
    val cashback: LcenState<LoyaltyCashbackUiEntity>,
    val loyaltyConditionContent: LcenState<LoyaltyConditionsContentUiEntity>,
    val loyaltyCategoryName: String?,
    val newPartnersCount: Int,
    val historyBonuses: String?,
    val firstOpenedAnalyticsState: FirstOpenedAnalyticsState
)
