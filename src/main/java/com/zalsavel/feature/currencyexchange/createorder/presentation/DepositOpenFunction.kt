/*
 * Maps a create-order view state to its needToOpenDeposit value, typed as Any.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import androidx.arch.core.util.Function

class DepositOpenFunction : Function<CurrencyExchangeCreateOrderViewState, Any> {

    override fun apply(state: CurrencyExchangeCreateOrderViewState) = state.needToOpenDeposit
}
