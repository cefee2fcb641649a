/*
 * Immutable snapshot of everything the credit refill screen renders, combining view states for the
 * pickers, amount input, conversion and button with domain data such as the source products,
 * currency pair and commission.
 */
package com.zalsavel.feature.credit.refill.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.credit.refill.presentation.model.AmountConversionUiEntity
import com.zalsavel.feature.credit.refill.presentation.model.PreselectedProductsUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.transfer.hint.CreditPaymentHintState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.switcher.IconSwitcherViewState

/**
 * Only currencySwitcherState has a default value, so every other field must be supplied on
 * construction, as the initial state factory does. The LcenState fields carry Unit and track only
 * progress, not data.
 */
data class CreditRefillViewState(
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
    val preselectedState: PreselectedProductsUiEntity,
    val currencyPair: CurrencyPair?,
    val conversionRateIsChanged: Boolean,
    val sources: List<BankProduct>,
    val currentDestination: ProductPickerItemViewState?,
    val creditPaymentHints: Map<String, CreditPaymentHintState>,
    val commission: Money?
)
