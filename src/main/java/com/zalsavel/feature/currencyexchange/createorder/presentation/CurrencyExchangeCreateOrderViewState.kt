/*
 * Holds the whole screen state for creating a currency exchange order as one immutable value: two
 * product pickers with their product lists and descriptions, paired buy and sell amount inputs,
 * the currency pair, a desired-rate text field with its warning text, the action button, and
 * flags. Three LcenState<Unit> fields carry only a status for the exchange access,
 * preferential-rate and commission requests, with no result data.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AccessRestrictionUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.InputFieldType
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputWithPickerViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Every property is a val, so any change builds a new instance through copy. The desired-rate mask
 * update, for example, rebuilds only desiredRateState and leaves the rest as it was. The amount
 * conversion, access restriction and commission properties are nullable.
 */
data class CurrencyExchangeCreateOrderViewState(
    val exchangeAccessState: LcenState<Unit>,
    val sourcePickerState: ProductPickerViewState,
    val destinationPickerState: ProductPickerViewState,
    val buyAmountState: AmountInputWithPickerViewState,
    val sellAmountState: AmountInputWithPickerViewState,
    val amountConversion: AmountConversionUiEntity?,
    val preferentialExchangeRateState: LcenState<Unit>,
    val accessRestriction: AccessRestrictionUiEntity?,
    val showModalProgress: Boolean,
    val focusedAmount: Money,
    val lastFocusedInputField: InputFieldType,
    val sources: List<BankProduct>,
    val currencyPair: CurrencyPair,
    val destinations: List<BankProduct>,
    val desiredRateState: TextInputViewState,
    val desiredRateWarningMessage: String,
    val buttonState: ActionButtonViewState,
    val needToOpenDeposit: Boolean,
    val sourceDescriptionStateUiEntity: ProductDescriptionStateUiEntity,
    val destinationDescriptionStateUiEntity: ProductDescriptionStateUiEntity,
    val commissionState: LcenState<Unit>,
    val createNewOrder: Boolean,
    val commission: PaymentCommission?
)
