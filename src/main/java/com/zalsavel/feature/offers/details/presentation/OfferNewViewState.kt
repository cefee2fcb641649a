/*
 * Immutable state of the offer editing screen, rebuilt by copy on each change. The previous*
 * values in the nested states let a failed recalculation be rolled back.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * Progress starts shown, and both info strings stay empty until a calculation fills them.
 */
data class OfferNewViewState(
    val showModalProgress: Boolean = true,
    val rate: Double,
    val formatRate: String,
    val money: Money,
    val monthlyPay: Money,
    val previousState: Boolean,
    val creditFullAmount: Money,
    val rateCalculated: Double?,
    val monthlyPayInfo: String = "",
    val button: ActionButtonViewState,
    val periodState: OfferPeriodState,
    val creditFullAmountInfo: String = "",
    val amountSeekBarState: AmountSeekBarState
)
