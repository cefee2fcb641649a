package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.arch.core.util.Function

import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Produces a nested tuple of the currently selected source item ID, the current source sum,
 * the amount conversion and the current currency pair.
 */
private class SourceSumConversionFunction : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val state = (input as CurrencyExchangeViewState)
        // The shape is (((sourceItemId, sum), amountConversion), currencyPair). Pair equality
        // compares all four values, so a change to any of them gives an unequal tuple.
        return ((
            state.sourcePickerState.currentItemId to state.sellAmountState.sum
        ) to state.amountConversion) to state.currencyPair
    }
}
