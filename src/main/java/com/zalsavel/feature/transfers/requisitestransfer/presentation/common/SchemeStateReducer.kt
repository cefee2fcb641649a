package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * Replaces only the scheme from state. Every other view-state field is kept.
 */
internal class SchemeStateReducer(
    private val state: LcenState<RequisitesSchemeUiEntity>
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {

    override fun invoke(viewState: RequisitesTransferViewState) = viewState.copy(
        scheme = state.asContent(),
    )
}
