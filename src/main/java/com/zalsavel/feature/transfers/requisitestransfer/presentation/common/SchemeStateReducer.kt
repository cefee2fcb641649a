/*
 * Replaces the view state's schemeState with the given Unit state. When the entity state yields
 * content, it also swaps in that scheme, and otherwise it falls back to the delegate's stored
 * scheme.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * [ViewState]-reducer, который заменяет состояние [schemeState] в [state].
 */
internal class SchemeStateReducer(
    private val entityState: LcenState<RequisitesSchemeUiEntity>,
    private val delegate: RequisitesTransferViewModelCommonDelegate,
    private val schemeState: LcenState<Unit>
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {
    override fun invoke(
        state: RequisitesTransferViewState
    ): RequisitesTransferViewState {
        // When asContentOrNull returns null, the scheme comes from delegate._state and not from
        // the incoming state. The result therefore follows the delegate's stored state.
        return state.copy(
            schemeState = schemeState,
            scheme = entityState.asContentOrNull() ?: delegate._state.scheme
        )
    }
}
