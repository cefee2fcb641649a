/*
 * Applies a recipient subtype change to the scheme's budget inputs by handing
 * CopyBudgetOktmoState, built from the subtype, to copySchemeBudgetState.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Вспомогательный редьюсер, обновляет бюджетные поля схемы в зависимости от подтипа получателя.
 */
internal class RecipientSubtypeReducer(private val subtype: RecipientSubtype) :
    (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    /**
     * The reducer holds only the subtype, so one instance gives the same result for a given scheme
     * each time it is applied.
     */
    override fun invoke(state: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        state.copySchemeBudgetState(CopyBudgetOktmoState(subtype))
}
