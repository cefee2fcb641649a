/*
 * Holds the state of a currency exchange screen as one immutable value: the source and destination
 * product pickers, the buy and sell amount inputs, the action button and several loading statuses.
 * Each LcenState<Unit> field carries only a status, while matching data such as the exchange rate
 * or commission sits in its own nullable field. As a data class it has value equality and copy, so
 * a new state is built by copying with a few fields replaced.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.main.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.main.presentation.entity.ProductDescriptionStateUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.AmountInputWithPickerViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Fields such as exchangeLimits, exchangeRate, commission and confirmedAmount may be null, so any
 * reader must handle their absence.
 */
data class CurrencyExchangeViewState(
    val sourcePickerState: ProductPickerViewState,
    val destinationPickerState: ProductPickerViewState,
    val buyAmountState: AmountInputWithPickerViewState,
    val sellAmountState: AmountInputWithPickerViewState,
    val focusedAmount: Money,
    val exchangeAccessState: LcenState<Unit>,
    val amountConversion: AmountConversionUiEntity?,
    val showModalProgress: Boolean,
    val exchangeRateState: LcenState<Unit>,
    val preferentialExchangeRateState: LcenState<Unit>,
    val buttonState: ActionButtonViewState,
    val sources: List<BankProduct>,
    val lastFocusedInputField: InputFieldType,
    val currencyPair: CurrencyPair,
    val destinations: List<BankProduct>,
    val exchangeLimits: Limits?,
    val exchangeRate: ExchangeRate?,
    val commissionState: LcenState<Unit>,
    val commission: PaymentCommission?,
    val needToOpenDeposit: Boolean,
    val confirmedAmount: Money?,
    val sourceDescriptionStateUiEntity: ProductDescriptionStateUiEntity,
    val destinationDescriptionStateUiEntity: ProductDescriptionStateUiEntity,
)
