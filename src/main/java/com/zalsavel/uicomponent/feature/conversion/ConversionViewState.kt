/*
 * Holds the full bind state for ConversionView: the rate field status plus the promo block state.
 */
package com.zalsavel.uicomponent.feature.conversion

data class ConversionViewState(
    val status: ConversionFieldStatus,
    val promoteState: PromoteRateViewState,
) {
    companion object {
        /**
         * Initial state: the rate is loading and the promo block is hidden.
         */
        val DEFAULT = ConversionViewState(
            status = ConversionFieldStatus.Loading,
            promoteState = PromoteRateViewState(PromoteRateViewState.Status.Hide)
        )
    }
}
