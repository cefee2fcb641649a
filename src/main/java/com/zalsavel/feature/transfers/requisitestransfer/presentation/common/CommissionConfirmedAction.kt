/*
 * Wraps the delegate's commission confirmation as a no-argument callback, forwarding each call.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

/**
 * Commission confirmed action.
 */
internal class CommissionConfirmedAction(
    private val delegate: RequisitesTransferViewModelCommonDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.commissionConfirmed()
    }
}
