/*
 * Middle layer of the payment reason chain: PaymentReasonUpdater passes it the budget inputs, and
 * it passes the payment reason dropdown to PaymentReasonDropdownUpdater.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class PaymentReasonBudgetUpdater(
    private val option: DropdownOptionUiEntity
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * The chosen option is carried unchanged down to the dropdown step, and only the payment
     * reason state is rebuilt through copyPaymentReasonState.
     */
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        budget.copyPaymentReasonState(PaymentReasonDropdownUpdater(option))
}
