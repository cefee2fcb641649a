/*
 * Replaces the recipient's bank info with a state whose status is UnknownBank.
 * UnknownBankSchemeReducer applies it at scheme level.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState

/**
 * Sets [BankInfoViewState.status] to [BankInfoViewState.Status.UnknownBank]
 * */
internal object UnknownBankReducer : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
    override fun invoke(entity: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
        // A new BankInfoViewState is constructed rather than copied, so every other bank field
        // takes its default and earlier bank data is dropped.
        return entity.copy(
            bank = BankInfoViewState(
                status = BankInfoViewState.Status.UnknownBank
            )
        )
    }
}
