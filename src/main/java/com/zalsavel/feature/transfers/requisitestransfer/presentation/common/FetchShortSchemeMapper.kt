/*
 * Reduces the view state to the short-scheme fetch state built from its scheme, returned untyped
 * for Function.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import androidx.arch.core.util.Function
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * Fetch short scheme state mapper.
 */
internal class FetchShortSchemeMapper : Function<RequisitesTransferViewState, Any?> {
    override fun apply(state: RequisitesTransferViewState): Any? {
        // Only the scheme is read; other view state fields don't affect the result.
        return state.scheme.toFetchShortSchemeState()
    }
}
