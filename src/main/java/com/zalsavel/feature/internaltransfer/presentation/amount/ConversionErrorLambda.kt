/*
 * Reducer that replaces the conversion state with one in error status whose promote-rate block
 * carries the UNAVAILABLE error code.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState

internal object ConversionErrorLambda : (InternalTransferViewState) -> InternalTransferViewState {

    /**
     * The conversion state is built anew rather than copied, so nothing from the previous
     * conversion state is kept.
     */
    override fun invoke(state: InternalTransferViewState) = state.copy(
        conversionState = ConversionViewState(
            status =
            ConversionFieldStatus.Error,
            promoteState = PromoteRateViewState(
                status =
                PromoteRateViewState
                    .Status
                    .Error(PromoteRateViewState.Status.Error.Code.UNAVAILABLE))))
}
