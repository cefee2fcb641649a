package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * It sits between SchemeBudgetPaymentReasonReducer and PaymentReasonDropdownCopier. It adds no
 * logic of its own and only forwards paymentReasons and delegate to the dropdown copier.
 */
internal class BudgetPaymentReasonCopier(
    private val paymentReasons: LcenState<List<PaymentReasonType>>,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(receiver: RequisitesSchemeUiEntity.Inputs.Budget): RequisitesSchemeUiEntity.Inputs.Budget =
        receiver.copyPaymentReasonState(PaymentReasonDropdownCopier(paymentReasons, delegate))

}
