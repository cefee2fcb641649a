/*
 * Input for IncreaseRateAccumulationEpoxyController: isEmpty switches to the no-accumulation card,
 * otherwise the picker and loaded loyalty rows render.
 */
package com.zalsavel.feature.spendbonuses.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.presentation.view.AccumulationLoyaltyInfoViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class IncreaseRateAccumulationViewState(
    val isEmpty: Boolean = false,
    val pickerViewState: ProductPickerViewState,
    val loyaltyInfoList: LcenState<List<AccumulationLoyaltyInfoViewState>>
)
