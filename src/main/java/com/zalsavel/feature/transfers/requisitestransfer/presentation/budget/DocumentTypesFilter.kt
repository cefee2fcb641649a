/*
 * Rebuilds the type dropdown of the document payment reason field from a document-type loading
 * state. Loaded content is first narrowed by filterDocumentTypesBySchemeSubtype, using the
 * recipient subtype and the id of the selected payment reason. None, Loading and Error pass
 * through unchanged. The result is turned into a dropdown by createDocumentPaymentReasonType with
 * the delegate's resource reader.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.createDocumentPaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.filterDocumentTypesBySchemeSubtype
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Вспомогательный редьюсер, пересобирает список типов документов поля "Основание платежа".
 */
internal class DocumentTypesFilter(
    private val state: LcenState<List<DocumentType>>,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
    private val entity: DropdownOptionUiEntity?
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {

    override fun invoke(
        state: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
    ): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
        // The when is an expression with no else, so it must list every LcenState case; a new case
        // stops compilation here until it is handled. A null entity passes a null id to the
        // filter.
        val newState: LcenState<List<DocumentType>> = when (this.state) {
            // фильтрация типов документов по подтипу получателя и выбранному основанию платежа
            is LcenState.Content -> LcenState.Content(
                this.state.value.filterDocumentTypesBySchemeSubtype(
                    subtype,
                    entity?.id
                )
            )

            is LcenState.None,
            is LcenState.Loading,
            is LcenState.Error -> this.state
        }

        // Only type is replaced, and the rest of the field's state is copied as it was.
        return state.copy(
            type = newState.createDocumentPaymentReasonType(delegate.resourceReader)
        )
    }
}
