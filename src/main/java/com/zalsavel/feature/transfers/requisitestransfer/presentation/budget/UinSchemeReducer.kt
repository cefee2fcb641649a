/*
 * Revalidates the UIN field of a whole requisites scheme. It hands a UinBudgetCopier to the
 * scheme's budget copy, and that copier applies UinValidationMapper to the UIN input.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class UinSchemeReducer(
    private val recipientType: RecipientType?,
    private val recipientSubtype: RecipientSubtype?,
    private val isCorrect: Boolean?,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The type, subtype and flag are fixed at construction, so a changed recipient needs a new
        // reducer.
        return scheme.copySchemeBudgetState(
            UinBudgetCopier(recipientType, recipientSubtype, isCorrect)
        )
    }
}
