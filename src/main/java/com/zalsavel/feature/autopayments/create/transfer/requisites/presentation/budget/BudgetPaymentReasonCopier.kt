package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity

/**
 * Copies the budget inputs with their payment-reason dropdown changed by [reasonCopier]: rebuilt
 * from the loaded reasons (PaymentReasonDropdownCopier, between SchemeBudgetPaymentReasonReducer and
 * the dropdown), or set to one chosen option (PaymentReasonToggler, a new one on every call).
 */
internal class BudgetPaymentReasonCopier private constructor(
    private val reasonCopier: (DropdownViewState?) -> DropdownViewState?
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    constructor(
        paymentReasons: LcenState<List<PaymentReasonType>>,
        delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate
    ) : this(PaymentReasonDropdownCopier(paymentReasons, delegate))

    constructor(entity: DropdownOptionUiEntity) : this(PaymentReasonToggler(entity))

    override fun invoke(receiver: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        receiver.copyPaymentReasonState(reasonCopier)
}
