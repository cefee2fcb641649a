/*
 * Function that casts its input to InternalTransferViewState and returns a Pair of the source and
 * destination selectors' current item ids, source first.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.arch.core.util.Function
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.selector.currentItemId

class SourceDestinationIdsMapper : Function<Any?, Any> {

    override fun apply(input: Any?) = input
        .let { it as InternalTransferViewState }
        .let { state ->
            state.sourceState.currentItemId to
                    state.destinationState.currentItemId
        }
}
