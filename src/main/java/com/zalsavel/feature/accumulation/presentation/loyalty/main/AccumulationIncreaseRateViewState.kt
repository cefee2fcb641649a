package com.zalsavel.feature.accumulation.presentation.loyalty.main

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accumulation.presentation.loyalty.entity.AccumulationLoyaltyInfoUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * @property bonusAmount Начисленные за период бонусы.
 * @property productPickerState Вью стейт аккаунт пикера
 * @property loyaltyInfoList Список правил повышения категории лояльности
 * @property periodDropDownViewState Вью стейт выпадающего списка выбора периода
 * @property currentLoyalty Текущая категория лояльности
 * @property contentLoading Отображение загрузки контента
 * @property actionButtonViewState Вью стейт кнопки действия экрана
 * @property increaseRateProgress Отображение прогресса повышения ставки
 */

data class AccumulationIncreaseRateViewState(
    val bonusAmount: LcenState<Double>,
    val productPickerState: ProductPickerViewState?,
    val loyaltyInfoList: List<AccumulationLoyaltyInfoUiEntity>,
    val periodDropDownViewState: DropdownViewState?,
    val currentLoyalty: AccumulationLoyaltyInfoUiEntity?,
    val contentLoading: Boolean,
    val actionButtonViewState: ActionButtonViewState,
    val increaseRateProgress: Boolean = false
)
