/*
 * Builds a key from the source pick, sell sum, amount conversion and currency pair.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import androidx.arch.core.util.Function

import com.zalsavel.uicomponent.selector.currentItemId

class AmountKeyFunction : Function<CurrencyExchangeCreateOrderViewState, Any> {

    /**
     * Chained `to` nests pairs from the left, so Pair equality compares all four values.
     */
    override fun apply(state: CurrencyExchangeCreateOrderViewState) = state.sourcePickerState.currentItemId to
        state.sellAmountState.sum to
        state.amountConversion to
        state.currencyPair
}
