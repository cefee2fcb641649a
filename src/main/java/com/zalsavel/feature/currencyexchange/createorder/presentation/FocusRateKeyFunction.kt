/*
 * Builds a key from a view state's focus, currency pair, source and rate fields.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import androidx.arch.core.util.Function

import com.zalsavel.uicomponent.selector.currentItemId

class FocusRateKeyFunction : Function<CurrencyExchangeCreateOrderViewState, Any> {

    /**
     * Nested pairs from the left: focused amount, last focused field, currency pair, source item
     * id, desired rate.
     */
    override fun apply(state: CurrencyExchangeCreateOrderViewState) = state.focusedAmount to
        state.lastFocusedInputField to
        state.currencyPair to
        state.sourcePickerState.currentItemId to
        state.desiredRateState
}
