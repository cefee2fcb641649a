/*
 * Builds transforms for the payment reason. PaymentReasonReducer works on the whole scheme and
 * routes a chosen dropdown option through copySchemeBudgetState with a BudgetPaymentReasonCopier.
 * The top-level paymentReasonReducer works on the budget inputs directly.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState

internal class PaymentReasonReducer(private val entity: DropdownOptionUiEntity) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(scheme: RequisitesSchemeUiEntity) =
        scheme.copySchemeBudgetState(BudgetPaymentReasonCopier(entity))
}

/**
 * This is a receiver lambda, so it must be invoked on a Budget instance. It passes
 * toggleDropdownAction to copyPaymentReasonState and carries no chosen option.
 */
internal val paymentReasonReducer: RequisitesSchemeUiEntity.Inputs.Budget.() ->
RequisitesSchemeUiEntity.Inputs.Budget = {
    copyPaymentReasonState(toggleDropdownAction)
}
