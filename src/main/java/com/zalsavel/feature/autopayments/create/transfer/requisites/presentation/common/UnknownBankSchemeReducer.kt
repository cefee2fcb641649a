/*
 * Scheme-level counterpart of UnknownBankReducer. It routes the shared UnknownBankReducer object
 * through copySchemeRecipientState to mark the recipient's bank as unknown.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Sets proper [BankInfoViewState] state to [RequisitesSchemeUiEntity.Recipient]
 * */
internal object UnknownBankSchemeReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // No per-call state is needed, so the same object is passed on every call.
        return entity.copySchemeRecipientState(UnknownBankReducer)
    }
}
