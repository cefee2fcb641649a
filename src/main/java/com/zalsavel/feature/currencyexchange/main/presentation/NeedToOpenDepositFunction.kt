package com.zalsavel.feature.currencyexchange.main.presentation

import androidx.arch.core.util.Function

/**
 * Is a function that unwraps an underlying [CurrencyExchangeViewState.needToOpenDeposit] model state property.
 */
private class NeedToOpenDepositFunction : Function<Any?, Any?> {
    /**
     * A null or non-state input throws. Otherwise the property is returned unchanged.
     */
    override fun apply(input: Any?) = (input as CurrencyExchangeViewState).needToOpenDeposit
}
