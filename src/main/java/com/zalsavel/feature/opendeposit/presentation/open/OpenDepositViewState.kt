/*
 * Immutable snapshot of everything the open-deposit screen renders: the loading state, the chosen
 * deposit parameters, the selected deposit, source and accrual products, an optional money
 * conversion, and the state of each input, picker and dropdown. A new state replaces the old one
 * as a whole, and the data class supplies copy and equality for that. Two read-only properties are
 * derived from depositParameters rather than stored.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import com.zalsavel.feature.opendeposit.presentation.open.entity.OpenDepositProceedUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.entity.PremiumPercentDescriptionUiEntity
import com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits.OpenDepositAvailableDepositsViewState
import com.zalsavel.feature.opendeposit.presentation.open.view.options.OpenDepositOptionsViewState
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.currencycircleindicator.entity.CurrencyIndicatorState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.period.PeriodViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * Only the constructor properties take part in equals, hashCode and copy, so two states with equal
 * depositParameters also agree on the derived values below.
 */
data class OpenDepositViewState(
    val lcenState: LcenState<Unit>,
    val depositParameters: DepositParameters,
    val selectedAccrualProduct: BankProduct?,
    val selectedDeposit: AvailableDeposit?,
    val selectedDepositIndex: Int?,
    val selectedSourceProduct: BankProduct?,
    val moneyConversion: MoneyConversion?,
    val optionsViewState: OpenDepositOptionsViewState,
    val amountInputViewState: AmountInputViewState,
    val currencyIndicatorState: CurrencyIndicatorState,
    val premiumPercentDescription: PremiumPercentDescriptionUiEntity?,
    val periodViewState: PeriodViewState,
    val availableDepositsViewState: OpenDepositAvailableDepositsViewState,
    val sourcePickerViewState: ProductPickerViewState,
    val accrualMethodViewState: DropdownViewState,
    val accrualPickerViewState: ProductPickerViewState?,
    val accrualEmptyErrorText: String?,
    val accrualEmptyAccumulationDescription: String?,
    val conversionViewState: ConversionViewState?,
    val isEnoughMoney: Boolean,
    val proceed: OpenDepositProceedUiEntity,
    val clientInfo: ClientInfo?
) {

    /**
     * Computed on every read, so it always matches the current depositParameters and can't go
     * stale after a copy.
     */
    val destinationEnabled: Boolean
        get() = depositParameters.destinationEnabled

    /**
     * Taken from depositParameters.money on each read, so changing the amount's currency there
     * changes this value with no extra field to update.
     */
    val currency: Money.Currency
        get() = depositParameters.money.currency
}
