/*
 * Innermost step of the toggle chain. It returns a copy of the document payment reason with its
 * type replaced by the dropdown package's toggle() result; copy() with one named argument keeps
 * every other field as it was.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

internal object DocumentReasonTypeToggler :
    (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {

    override fun invoke(
        copyDocumentPaymentReasonState: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
    ): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
        return copyDocumentPaymentReasonState.copy(
            type = copyDocumentPaymentReasonState.type.toggle()
        )
    }

}
