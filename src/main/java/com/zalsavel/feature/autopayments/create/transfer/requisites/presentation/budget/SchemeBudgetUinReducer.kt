/*
 * Revalidates the UIN in the budget part of the scheme for a given recipient type and subtype.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * The three fields go unchanged through BudgetUinCopier into UinTextInputValidator; validateUin
 * may be null and is not resolved here.
 */
internal class SchemeBudgetUinReducer(
    private val recipientType: RecipientType,
    private val recipientSubtype: RecipientSubtype,
    private val validateUin: Boolean?
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * Each call wraps a new BudgetUinCopier in copySchemeBudgetState.
     */
    override fun invoke(receiver: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        receiver.copySchemeBudgetState(BudgetUinCopier(recipientType, recipientSubtype, validateUin))

}
