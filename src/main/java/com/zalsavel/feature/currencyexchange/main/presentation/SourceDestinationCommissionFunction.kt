package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.arch.core.util.Function

import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Produces a nested tuple of the currently selected source & destination item IDs, the current
 * commission state & the current source sum.
 */
private class SourceDestinationCommissionFunction : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val state = (input as CurrencyExchangeViewState)
        // The shape is (((sourceItemId, destinationItemId), commissionState), sum). Pair equality
        // compares all four values, so a change to any of them gives an unequal tuple.
        return ((
            state.sourcePickerState.currentItemId to state.destinationPickerState.currentItemId
        ) to state.commissionState) to state.sellAmountState.sum
    }
}
