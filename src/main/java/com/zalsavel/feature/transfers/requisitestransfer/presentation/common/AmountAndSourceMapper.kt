/*
 * Reduces the requisites-transfer view state to the amount-and-source pair built from its scheme.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import androidx.arch.core.util.Function
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * Amount and source state mapper.
 */
internal class AmountAndSourceMapper : Function<RequisitesTransferViewState, Any?> {
    override fun apply(state: RequisitesTransferViewState): Any? {
        // The pair is returned as Any? to fit the Function signature.
        return state.scheme.toAmountAndSourcePair()
    }
}
