/*
 * Top of the chain that refreshes the document payment reason options. BudgetStateObserver passes
 * it to reduceSchemeState, and invoke applies DocumentPaymentReasonUpdater to the budget inputs
 * through copySchemeBudgetState. That step in turn applies DocumentTypesFilter to the nested
 * field. The old payment reason option travels down unchanged, and its id becomes the filter key.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Вспомогательный редьюсер, нужен для обновления поля "Основание платежа".
 */
internal class SchemeDocumentPaymentReasonUpdater(
    private val state: LcenState<List<DocumentType>>,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
    private val old: DropdownOptionUiEntity?
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * this.state is the document-type loading state, while the parameter state is the scheme being
     * reduced.
     */
    override fun invoke(state: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        return state.copySchemeBudgetState(
            DocumentPaymentReasonUpdater(
                this.state,
                delegate,
                subtype,
                old
            )
        )
    }
}
