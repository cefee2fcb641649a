package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

internal class BudgetPaymentReasonCopier(private val entity: DropdownOptionUiEntity) :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    /**
     * A new toggler is built on every call, so each update carries this copier's option. Only the
     * dropdown reached through copyPaymentReasonState receives it.
     */
    override fun invoke(budget: RequisitesSchemeUiEntity.Inputs.Budget) =
        budget.copyPaymentReasonState(PaymentReasonToggler(entity))
}
