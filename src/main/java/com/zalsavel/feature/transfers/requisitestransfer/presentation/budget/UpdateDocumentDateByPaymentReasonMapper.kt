/*
 * Turns a requisites transfer view state into the state for updating the document date from the
 * payment reason, built only from the view state's scheme.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateDocumentDateByPaymentReasonState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

internal class UpdateDocumentDateByPaymentReasonMapper : Function<RequisitesTransferViewState, Any?> {

    override fun apply(viewState: RequisitesTransferViewState): Any? {
        // The Any? result type leaves the concrete state type to the caller.
        return viewState.scheme.createUpdateDocumentDateByPaymentReasonState()
    }
}
