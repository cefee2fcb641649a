/*
 * Bundles the rate, money amounts, insurance flags, funding sources and nested widget states
 * (action button, period, amount seek bar, two calendars and product picker) into one immutable
 * value.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.offer.OfferSettings
import com.zalsavel.feature.offers.details.presentation.view.period.OfferPeriodState
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.offer.CalendarViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class it is changed with copy(), and equality compares every property, so two states
 * differ when any one field does. Leaving out showModalProgress makes it true, which shows modal
 * progress, while rateCalculated and source may be null.
 */
data class OfferViewState(
    val showModalProgress: Boolean = true,
    val rate: Double,
    val formatRate: String,
    val money: Money,
    val monthlyPay: Money,
    val showRateIcon: Boolean,
    val previousState: Boolean,
    val creditFullAmount: Money,
    val rateCalculated: Double?,
    val insuranceChecked: Boolean,
    val sources: List<SchemeSource>,
    val monthlyPayInfo: String = "",
    val source: OfferSettings.Source?,
    val button: ActionButtonViewState,
    val previousInsuranceChecked: Boolean,
    val creditFullAmountInfo: String = "",
    val periodState: OfferPeriodState,
    val amountSeekBarState: AmountSeekBarState,
    val issueDateViewState: CalendarViewState,
    val paymentDateViewState: CalendarViewState,
    val productPickerState: ProductPickerViewState,
)
