/*
 * Reducer that replaces the view state's amount conversion with a UI form of the given domain
 * conversion, leaving every other field of the state untouched.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

import com.zalsavel.feature.internaltransfer.domain.entity.AmountConversion
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferViewState
import com.zalsavel.feature.internaltransfer.presentation.model.toUiEntity

internal class AmountConversionReducer(
    private val conversion: AmountConversion?
) : (InternalTransferViewState) -> InternalTransferViewState {
    /**
     * toUiEntity also receives the previous UI conversion; a null conversion clears the field to
     * null rather than keeping the old value.
     */
    override fun invoke(viewState: InternalTransferViewState): InternalTransferViewState = viewState.copy(
        amountConversion = conversion?.toUiEntity(viewState.amountConversion)
    )
}
