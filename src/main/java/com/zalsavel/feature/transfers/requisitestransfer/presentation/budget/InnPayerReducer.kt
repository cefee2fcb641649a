/*
 * Scheme-level entry for revalidating the payer INN field. It wraps InnPayerStateReducer, built
 * from the recipient type, the subtype and the nullable isInnPayer flag, and applies it to the
 * budget inputs through copySchemeBudgetState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Вспомогательный редьюсер, нужен для запуска обновления поля "ИНН Плательщика".
 */
internal class InnPayerReducer(
    private val recipientType: RecipientType,
    private val recipientSubtype: RecipientSubtype,
    private val isInnPayer: Boolean?
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * A fresh chain of reducers is built on each call, and the constructor values are passed down
     * unchanged.
     */
    override fun invoke(state: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity = state.copySchemeBudgetState(
        InnPayerStateReducer(recipientType, recipientSubtype, isInnPayer)
    )
}
