/*
 * Single-call contract that turns an optional operation id into the screen's view state.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

interface RequisitesTransferStateFactory {
    operator fun invoke(moneyOperationId: String?): RequisitesTransferAutopaymentViewState
}
