/*
 * Holds the whole screen state for creating an internal-transfer autopayment as one immutable
 * value. The pickers keep only the selected item, while the full source and destination product
 * lists sit beside them, so the extension properties in the companion file can resolve which
 * product is chosen. Loading progress, commission and currency warnings live here too.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model.CurrencyValidationState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class it gets field-by-field equality and copy(), so each update produces a new
 * instance rather than changing this one.
 */
data class InternalTransferAutopaymentViewState(
    val sourceState: ProductPickerViewState,
    val destinationState: ProductPickerViewState,
    val amountState: AmountInputViewState,
    val buttonState: ActionButtonViewState,
    val transferAvailabilityState: LcenState<Unit>,
    val showModalProgress: Boolean,
    val commission: Money?,
    val destinations: List<BankProduct>,
    val sources: List<BankProduct>,
    val autopaymentNameState: TextInputViewState,
    val regularAutopaymentSettings: RegularAutopaymentSettingsViewState,
    val autopaymentTypeState: DropdownViewState,
    val isAutopaymentOperationAvailable: Boolean,
    val currencyValidation: CurrencyValidationState,
)
