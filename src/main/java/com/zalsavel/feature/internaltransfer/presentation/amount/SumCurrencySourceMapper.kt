/*
 * Function that casts its input to InternalTransferViewState and bundles the entered sum, the
 * switcher's selected item id, the currency pair and the source item id.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import androidx.arch.core.util.Function
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.selector.currentItemId

class SumCurrencySourceMapper : Function<Any?, Any> {

    /**
     * The result nests as (((sum, selectedItemId), currencyPair), sourceId). The selectedItemId is
     * null when currencySwitcherState is null.
     */
    override fun apply(input: Any?) = input
        .let { it as InternalTransferViewState }
        .let { state ->
            (state.amountState.sum
                    to state.currencySwitcherState?.selectedItemId) to
                    state.currencyPair to state.sourceState.currentItemId
        }
}
