/*
 * Turns a requisites transfer view state into the state for updating the kbk, built only from the
 * view state's scheme.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateKbkState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

internal class UpdateKbkStateMapper : Function<RequisitesTransferViewState, Any?> {

    override fun apply(viewState: RequisitesTransferViewState): Any? {
        // The result is typed Any?, so the caller gets no static type for it.
        return viewState.scheme.createUpdateKbkState()
    }
}
