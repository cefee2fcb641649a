/*
 * Function that casts its input to InternalTransferViewState and returns nested pairs shaped as
 * ((exchangeRateState, preferentialExchangeRateState), amountConversion). Consumers must
 * destructure the result in that shape.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.arch.core.util.Function
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

class ExchangeRateStatesMapper : Function<Any?, Any> {

    override fun apply(input: Any?) = input
        .let { it as InternalTransferViewState }
        .let { state ->
            (state.exchangeRateState to
                    state.preferentialExchangeRateState) to state.amountConversion
        }
}
