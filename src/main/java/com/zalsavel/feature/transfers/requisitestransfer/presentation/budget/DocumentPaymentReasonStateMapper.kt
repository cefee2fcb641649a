/*
 * Maps the transfer view state to a document payment reason update value through the scheme's
 * createUpdateDocumentPaymentReasonState extension.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateDocumentPaymentReasonState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

class DocumentPaymentReasonStateMapper : Function<RequisitesTransferViewState, Any?> {
    /**
     * Only scheme is read; the Any? result leaves typing to the caller.
     */
    override fun apply(state: RequisitesTransferViewState): Any? = state.scheme.createUpdateDocumentPaymentReasonState()
}
