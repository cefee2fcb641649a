package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.arch.core.util.Function

/**
 * Casts the input to [CurrencyExchangeViewState] and returns it unchanged.
 */
private class ViewStateIdentityFunction : Function<Any?, Any?> {
    /**
     * A null or non-state input throws instead of passing through.
     */
    override fun apply(input: Any?) = input as CurrencyExchangeViewState
}
