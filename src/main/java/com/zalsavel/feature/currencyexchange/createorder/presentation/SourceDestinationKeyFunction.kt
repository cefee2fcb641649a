/*
 * Builds a key from the source and destination picks, commission, desired rate and sell sum.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import androidx.arch.core.util.Function

import com.zalsavel.uicomponent.selector.currentItemId

class SourceDestinationKeyFunction : Function<CurrencyExchangeCreateOrderViewState, Any> {

    /**
     * Chained `to` nests pairs from the left, so equality compares all five values.
     */
    override fun apply(state: CurrencyExchangeCreateOrderViewState) = state.sourcePickerState.currentItemId to
        state.destinationPickerState.currentItemId to
        state.commissionState to
        state.desiredRateState to
        state.sellAmountState.sum
}
