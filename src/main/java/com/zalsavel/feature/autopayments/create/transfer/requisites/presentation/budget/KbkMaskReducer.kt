/*
 * Entry point of the KBK mask update. Given the whole scheme, it passes a BudgetKbkCopier to
 * copySchemeBudgetState, and that copier reaches the field through KbkMaskCopier.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class KbkMaskReducer(private val mask: String, private val validated: Boolean) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(BudgetKbkCopier(mask, validated))
}
