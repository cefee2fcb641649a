/*
 * Turns a scheme into its balance-too-low state. The amount input takes the transfer's amount as
 * its sum, switches to the ERROR style and shows a warning whose text comes from the delegate's
 * resourceReader.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.BalanceTooLowForTransfer
import com.zalsavel.uicomponent.input.AmountInputViewState.Description
import com.zalsavel.uicomponent.input.AmountInputViewState.Style

internal class BalanceTooLowReducer(
    private val transfer: BalanceTooLowForTransfer,
    private val delegate: RequisitesTransferViewModelCommonDelegate,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * Only the amount is replaced, so the recipient and the other scheme fields stay as they were.
     * The warning string is read on each invocation, not when the reducer is built.
     */
    override fun invoke(scheme: RequisitesSchemeUiEntity) = scheme.copy(
        amount = scheme.amount.copy(
            sum = transfer.amount,
            style = Style.ERROR,
            description = Description.Warning(
                text = delegate.resourceReader.getString(
                    R.string.requisites_transfer_source_balance_too_low_error,
                ),
            ),
        ),
    )
}
