/*
 * Scheme-level step for tax code entry. It forwards the mask and the validated flag unchanged to
 * SetTaxCodeBudget and applies that through copySchemeBudgetState; TaxCodeValidator then applies
 * them to the tax code input.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class SetTaxCode(
    private val mask: String,
    private val validated: Boolean,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(
        state: RequisitesSchemeUiEntity
    ): RequisitesSchemeUiEntity {
        return state.copySchemeBudgetState(SetTaxCodeBudget(mask, validated))
    }
}
