/*
 * Turns a mask and a validated flag into a transform of the budget inputs. InnPayerMaskReducer
 * uses it as the middle step between the whole scheme and the single INN payer text field.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyInnPayerState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class BudgetInnPayerCopier(private val mask: String, private val validated: Boolean) :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyInnPayerState(InnPayerMaskCopier(mask, validated))
}
