/*
 * Holds the screen state for opening an accumulation in one immutable value. It covers loading
 * status, the source product picker, the initial amount and its validity, the period, the plans
 * with the current plan, optional currency conversion data, and flags for continue, modal
 * progress, enough money and premium.
 */
package com.zalsavel.feature.openaccumulation.presentation.open

import com.zalsavel.design.kit.components.sum.InputSumViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.feature.accumulation.AccumulationsViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * The conversion, currentPlan, convertedAmount, conversionExchangeRate and
 * openAccumulationActionLabel fields are nullable, so readers must handle their absence.
 */
data class OpenAccumulationViewState(
    val lcenState: LcenState<Unit>,
    val isContinueEnabled: Boolean,
    val openAccumulationActionLabel: String?,
    val source: ProductPickerViewState,
    val initialAmount: InputSumViewState,
    val initialAmountIsValid: Boolean,
    val period: PeriodViewState,
    val accumulations: AccumulationsViewState,
    val conversion: ConversionViewState?,
    val currentPlan: AccumulationsViewState.Item?,
    val currencyIndicator: CurrencyIndicatorState,
    val convertedAmount: Money?,
    val conversionExchangeRate: Double?,
    val showModalProgress: Boolean,
    val isEnoughMoney: Boolean,
    val isPremium: Boolean,
    val openGoalViewState: OpenGoalViewState
)
