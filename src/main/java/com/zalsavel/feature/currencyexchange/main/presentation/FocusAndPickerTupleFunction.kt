package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.arch.core.util.Function

import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Returns a nested tuple of the focused amount, the last focused input field, the current currency pair
 * and the current source picker item ID.
 */
private class FocusAndPickerTupleFunction : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val state = (input as CurrencyExchangeViewState)
        // The nesting is left-deep, so destructuring must mirror it. Because Pair equality
        // compares every component, a change to any field gives an unequal tuple.
        return ((
            state.focusedAmount to state.lastFocusedInputField
        ) to state.currencyPair) to state.sourcePickerState.currentItemId
    }
}
