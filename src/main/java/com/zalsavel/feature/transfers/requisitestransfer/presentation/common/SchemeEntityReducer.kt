/*
 * A reducer function object that replaces the scheme inside RequisitesTransferViewState with one
 * fixed entity, whatever scheme was there before.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState

/**
 * [ViewState]-reducer, который заменяет схему в состоянии на [entity].
 */
internal class SchemeEntityReducer(
    private val entity: RequisitesSchemeUiEntity
) : (RequisitesTransferViewState) -> RequisitesTransferViewState {
    override fun invoke(state: RequisitesTransferViewState): RequisitesTransferViewState {
        // copy keeps every other view-state field as it was, so applying the reducer twice gives
        // the same state.
        return state.copy(scheme = entity)
    }
}
