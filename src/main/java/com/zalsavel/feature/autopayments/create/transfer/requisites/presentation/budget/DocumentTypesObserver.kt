/*
 * Runs for each new document-types state. It reads the current payment reason option and the
 * selected document from the delegate's scheme, pushes a DocumentTypesSchemeReducer through
 * reduceSchemeState, and then re-applies the earlier choice.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceSchemeState

internal class DocumentTypesObserver(
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val subtype: RecipientSubtype,
) : (LcenState<List<DocumentType>>) -> Unit {

    override fun invoke(
        state: LcenState<List<DocumentType>>
    ) {
        // Both choices are read before the reduce, so they are the ones shown before refiltering;
        // each is null when the scheme has no budget inputs or nothing is chosen.
        val entity = delegate._state.scheme.budgetInputsOrNull?.paymentReason?.currentOption
        val documentPaymentReason = delegate._state.scheme.budgetInputsOrNull?.documentPaymentReason
        val document = documentPaymentReason?.type?.currentOption
        // The first parameter of reduceSchemeState keeps its default value
        delegate.reduceSchemeState(reducer = DocumentTypesSchemeReducer(state, delegate, subtype, entity))
        // Re-selection happens only when both a document and a payment reason were set.
        if (document != null && entity != null) {
            delegate.applyDocumentPaymentReasonSelection(document, entity, subtype)
        }
    }

}
