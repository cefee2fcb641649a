/*
 * Predicate that reports whether the exchange-rate load state is in error, using isError on that
 * state.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

internal object IsExchangeRateErrorLambda : (InternalTransferViewState) -> Boolean {

    override fun invoke(state: InternalTransferViewState) =
        state.exchangeRateState.isError
}
