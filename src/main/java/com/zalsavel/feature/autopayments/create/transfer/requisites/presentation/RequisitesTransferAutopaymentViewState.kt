/*
 * Holds everything the requisites transfer autopayment screen renders at one moment: the form
 * scheme, input and dropdown states, commission, progress flags and the selectable source
 * products. Being an immutable data class, each change is expressed as a new instance, for example
 * through copy.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.TextInputViewState

data class RequisitesTransferAutopaymentViewState(
    val schemeState: LcenState<Unit>,
    val scheme: RequisitesSchemeUiEntity,
    val actionButton: ActionButtonViewState,
    val commission: Money?,
    val showModalProgress: Boolean,
    val showQrCodeScan: Boolean,
    val suggestionOperationId: String?,
    val isLoadingPreviousOperation: Boolean,
    val autopaymentNameState: TextInputViewState,
    val autopaymentTypeHint: String,
    val regularAutopaymentSettings: RegularAutopaymentSettingsViewState,
    val autopaymentTypeState: DropdownViewState,
    val isAutopaymentOperationAvailable: Boolean,
    val autopaymentAvailabilityState: LcenState<Unit>,
    val sources: List<BankProduct>
)
