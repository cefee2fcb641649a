/*
 * An androidx Function that returns the given view state itself, passing it through unchanged.
 */
package com.zalsavel.feature.transferbyphone.presentation

import androidx.arch.core.util.Function

class StateMapper<I, O> : Function<TransferByPhoneViewState, TransferByPhoneViewState> {
    override fun apply(input: TransferByPhoneViewState): TransferByPhoneViewState {
        return input
    }
}
