/*
 * Reducer that clears conversion data. It sets conversionState to null and sets both the
 * exchange-rate and the preferential-rate load states back to LcenState.None.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState

internal object ResetExchangeRateLambda : (InternalTransferViewState) -> InternalTransferViewState {

    override fun invoke(state: InternalTransferViewState) =
        state.copy(
            conversionState = null,
            exchangeRateState =
            LcenState.None,
            preferentialExchangeRateState =
            LcenState.None
        )
}
