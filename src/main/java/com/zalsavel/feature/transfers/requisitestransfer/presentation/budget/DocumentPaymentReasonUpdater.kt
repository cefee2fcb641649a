/*
 * Lifts DocumentTypesFilter to the Budget input block. invoke builds a filter from the stored
 * loading state, the delegate, the recipient subtype and the selected payment reason option.
 * copyDocumentPaymentReasonState then applies that filter to the nested document payment reason.
 * SchemeDocumentPaymentReasonUpdater wraps this class one level higher.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Вспомогательный редьюсер, передаёт обновление типа документа в поле "Основание платежа".
 */
internal class DocumentPaymentReasonUpdater(
    private val state: LcenState<List<DocumentType>>,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
    private val entity: DropdownOptionUiEntity?
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * The parameter named state hides the constructor property, so this.state is the document-type
     * loading state and state is the Budget input being reduced.
     */
    override fun invoke(
        state: RequisitesSchemeUiEntity.Inputs.Budget
    ): RequisitesSchemeUiEntity.Inputs.Budget =
        state.copyDocumentPaymentReasonState(
            DocumentTypesFilter(
                this.state,
                delegate,
                subtype,
                entity
            )
        )
}
