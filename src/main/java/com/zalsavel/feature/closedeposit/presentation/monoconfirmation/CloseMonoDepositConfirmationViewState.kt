/*
 * Holds the immutable state of the deposit-closing confirmation screen: an overall load status,
 * the title, amount and destination picker shown, a modal-progress flag, the list of close
 * destinations with the chosen one's id, and a separate load status for each of three fetches.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CloseDepositSuccessEventParamsUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.uicomponent.selector.ProductPickerViewState

internal data class CloseMonoDepositConfirmationViewState(
    val lcenState: LcenState<Unit>,
    val accumulationTitle: String?,
    val paymentAmount: Money?,
    val productPickerViewState: ProductPickerViewState?,
    val showModalProgress: Boolean,
    val accumulationDestinationConditionUrl: String?,
    val closeDestinations: List<BankProduct>,
    val selectedDestinationBankProductId: String?,
    val closeDepositSuccessEventParams: CloseDepositSuccessEventParamsUiEntity?,
    val fetchCloseDestinationsState: LcenState<Unit>,
    val fetchClosingInfoState: LcenState<Unit>,
    val fetchDepositState: LcenState<Deposit>,
)
