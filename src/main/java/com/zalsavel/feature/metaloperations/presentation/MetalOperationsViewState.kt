/*
 * Immutable snapshot of what the metal operations screen renders: the two product pickers, the
 * amount input, conversion details, the action button, loading states for availability and
 * exchange rate, and the modal progress flag.
 */
package com.zalsavel.feature.metaloperations.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.metaloperations.presentation.model.AmountConversionUiEntity
import com.zalsavel.feature.metaloperations.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState
import kotlin.Unit

data class MetalOperationsViewState(
    val sourceState: ProductPickerViewState,
    val destinationState: ProductPickerViewState,
    val amountState: AmountInputViewState,
    val conversionState: ConversionViewState?,
    val amountConversion: AmountConversionUiEntity?,
    val buttonState: ActionButtonViewState,
    val currencySwitcherState: IconSwitcherViewState? = null,
    val transferAvailabilityState: LcenState<Unit>,
    val exchangeRateState: LcenState<Unit>,
    val showModalProgress: Boolean,
    val preselectedState: PreselectedProductsUiEntity?,
    val currencyPair: CurrencyPair?,
    val conversionRateIsChanged: Boolean,
    val currentDestination: ProductPickerItemViewState?,
    val commission: Money?
)
