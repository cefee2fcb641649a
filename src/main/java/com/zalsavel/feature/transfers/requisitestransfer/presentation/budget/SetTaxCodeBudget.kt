/*
 * Budget-level step for tax code entry: it gives copyTaxCodeState a TaxCodeValidator holding the
 * mask and the validated flag, a function from a nullable text input state to a nullable one.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyTaxCodeState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity.Inputs.Budget

internal class SetTaxCodeBudget(
    private val mask: String,
    private val validated: Boolean,
) : (Budget) -> Budget {
    override fun invoke(budget: Budget): Budget {
        return budget.copyTaxCodeState(TaxCodeValidator(mask, validated))
    }
}
