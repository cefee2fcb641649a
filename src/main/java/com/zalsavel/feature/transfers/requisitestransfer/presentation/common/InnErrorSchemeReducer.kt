/*
 * Lifts InnErrorStyleReducer from a recipient to a whole scheme, applying it through
 * copySchemeRecipientState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Reducer for setting INN error state.
 */
internal class InnErrorSchemeReducer(
    private val inn: String,
    private val delegate: RequisitesTransferViewModelCommonDelegate
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // A new style reducer is built on each call, so the error message is read from the
        // delegate's resources every time.
        return entity.copySchemeRecipientState(InnErrorStyleReducer(inn, delegate))
    }
}
