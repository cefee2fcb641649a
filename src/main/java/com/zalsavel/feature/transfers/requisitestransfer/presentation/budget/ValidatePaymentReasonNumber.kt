/*
 * Innermost step for a typed payment reason number: it validates the number field using the text,
 * the required flag, the scheme's recipient subtype and the budget's current payment reason
 * option.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.model.copyDocumentPaymentReasonNumberValidated
import com.zalsavel.feature.presentation.transfers.requisites.recipientSubtype

internal class ValidatePaymentReasonNumber(
    private val numberText: String,
    private val required: Boolean,
    private val scheme: RequisitesSchemeUiEntity,
    private val budget: RequisitesSchemeUiEntity.Inputs.Budget,
) : (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    /**
     * Only number is replaced; if reason.number is null it stays null and no validation runs. The
     * option comes from the captured budget, and a null paymentReason or currentOption is passed
     * on as null to copyDocumentPaymentReasonNumberValidated.
     */
    override fun invoke(
        reason: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason,
    ) = reason.copy(
        number = reason.number?.copyDocumentPaymentReasonNumberValidated(
            numberText,
            required,
            scheme.recipientSubtype,
            budget.paymentReason?.currentOption,
        ),
    )
}
