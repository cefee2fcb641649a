/*
 * Revalidates the UIN input of the budget inputs against a recipient type and subtype, by passing
 * a UinTextInputValidator to copyUinState.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copyUinState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * validateUin stays nullable here and is handed to UinTextInputValidator unchanged, which passes
 * it on as it is.
 */
internal class BudgetUinCopier(
    private val recipientType: RecipientType,
    private val recipientSubtype: RecipientSubtype,
    private val validateUin: Boolean?
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * A new validator is built on each call from the stored recipient type, subtype and
     * validateUin.
     */
    override fun invoke(receiver: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        receiver.copyUinState(UinTextInputValidator(recipientType, recipientSubtype, validateUin))

}
