/*
 * Reducer that rebuilds the transfer view state around a captured LCEN state, putting its content
 * form into the scheme field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

internal class ContentStateReducer(
    private val lcenState: LcenState<RequisitesSchemeUiEntity>
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {

    /**
     * Only scheme is replaced, and asContent() is called on each invoke rather than once at
     * construction.
     */
    override fun invoke(state: RequisitesTransferViewState) = state.copy(scheme = lcenState.asContent())
}
