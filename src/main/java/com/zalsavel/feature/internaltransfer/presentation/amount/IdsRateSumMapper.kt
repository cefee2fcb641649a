/*
 * Function that casts its input to InternalTransferViewState and bundles the source and
 * destination item ids, the current conversion rate and the entered sum.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.arch.core.util.Function
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.selector.currentItemId

class IdsRateSumMapper : Function<Any?, Any> {

    /**
     * `to` is left-associative, so the result nests as (((sourceId, destinationId), rate), sum).
     * The rate is null when amountConversion is null.
     */
    override fun apply(input: Any?) = input
        .let { it as InternalTransferViewState }
        .let { state ->
            (state.sourceState.currentItemId
                    to state.destinationState.currentItemId) to
                    state.amountConversion?.currentRate to
                    state.amountState.sum
        }
}
