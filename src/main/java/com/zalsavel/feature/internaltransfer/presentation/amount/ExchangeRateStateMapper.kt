/*
 * Function that casts its input to InternalTransferViewState and returns only its
 * exchangeRateState. Input of any other type fails the cast.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.arch.core.util.Function
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

class ExchangeRateStateMapper : Function<Any?, Any> {

    override fun apply(input: Any?) = input
        .let { it as InternalTransferViewState }
        .let(InternalTransferViewState::exchangeRateState)
}
