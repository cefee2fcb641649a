/*
 * Turns a requisites transfer view state into the state for fetching a company scheme, built only
 * from the view state's scheme.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.presentation.transfers.requisites.createFetchCompanySchemeState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

internal class FetchCompanySchemeMapper : Function<RequisitesTransferViewState, Any?> {

    override fun apply(viewState: RequisitesTransferViewState): Any? {
        // The result is typed Any?, so the caller gets no compile-time type for it.
        return viewState.scheme.createFetchCompanySchemeState()
    }
}
