/*
 * Writes a fetched document type into the budget scheme's document date field. The handler is a
 * function object built by the delegate for each fetched result and invoked once with that result.
 * When invoked, it reduces the delegate's scheme state by rebuilding the document date state,
 * nested inside the budget state, so that it is validated against the captured option, the
 * document type and the recipient subtype.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceSchemeState
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentDateState
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentDateValidatedByPaymentReason
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class PaymentReasonSelectionHandler(
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate,
    private val entity: DropdownOptionUiEntity,
    private val subtype: RecipientSubtype
) : (DocumentType) -> Unit {

    override fun invoke(documentPaymentReasonType: DocumentType) {
        onPaymentReasonSelected(documentPaymentReasonType)
    }

    private fun onPaymentReasonSelected(documentPaymentReasonType: DocumentType) {
        // The reducer reaches the date state through the budget state, and delegate.resourceReader
        // is handed to the validation together with the captured option and subtype.
        delegate.reduceSchemeState {
            copySchemeBudgetState { budgetState ->
                budgetState.copyDocumentDateState { state ->
                    state.copyDocumentDateValidatedByPaymentReason(
                        entity, documentPaymentReasonType, subtype, delegate.resourceReader,
                    )
                }
            }
        }
    }
}
