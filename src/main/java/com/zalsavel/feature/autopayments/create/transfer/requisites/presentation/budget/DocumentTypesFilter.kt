/*
 * Innermost step of the document-types chain, rebuilding the document payment reason type from a
 * loading state of document types. Loaded lists are narrowed by subtype and by the chosen payment
 * reason id. The resulting state, filtered or passed through, becomes the dropdown type via
 * createDocumentPaymentReasonType with the delegate's resource reader.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.presentation.transfers.requisites.createDocumentPaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.filterDocumentTypesBySchemeSubtype
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class DocumentTypesFilter(
    private val state: LcenState<List<DocumentType>>,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
    private val entity: DropdownOptionUiEntity?,
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {

    override fun invoke(
        copyDocumentPaymentReasonState: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
    ): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
        return copyDocumentPaymentReasonState.copy(
            type = (
                when (state) {
                    is LcenState.Content -> LcenState.Content(
                        state.value.filterDocumentTypesBySchemeSubtype(
                            subtype,
                            entity?.id,
                        )
                    )
                    is LcenState.Loading, is LcenState.None, is LcenState.Error -> state
                }
            ).createDocumentPaymentReasonType(delegate.resourceReader)
        )
    }

}
