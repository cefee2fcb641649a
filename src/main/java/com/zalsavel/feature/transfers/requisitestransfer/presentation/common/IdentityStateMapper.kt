/*
 * Passes the view state through unchanged, where a Function from state to a value is expected.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import androidx.arch.core.util.Function
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * Identity state mapper.
 */
internal class IdentityStateMapper : Function<RequisitesTransferViewState, Any?> {
    /**
     * Returning non-null Any still overrides, since Any is a subtype of Any?.
     */
    override fun apply(state: RequisitesTransferViewState): Any {
        return state
    }
}
