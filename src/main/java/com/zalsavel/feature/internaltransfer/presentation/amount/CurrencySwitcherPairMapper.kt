/*
 * Function that casts its input to InternalTransferViewState and returns a Pair of the currency
 * switcher state and the currency pair.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.arch.core.util.Function
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

class CurrencySwitcherPairMapper : Function<Any?, Any> {

    override fun apply(input: Any?) = input
        .let { it as InternalTransferViewState }
        .let { state -> state.currencySwitcherState to state.currencyPair }
}
