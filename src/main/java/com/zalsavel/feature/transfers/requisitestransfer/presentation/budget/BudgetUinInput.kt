/*
 * Routes a typed UIN value and its validity flag into the budget: UinInputState wraps them, and
 * copyUinState receives that transform for the UIN field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyUinState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetUinInput(
    private val value: String,
    private val valid: Boolean,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyUinState(UinInputState(value, valid))
}
