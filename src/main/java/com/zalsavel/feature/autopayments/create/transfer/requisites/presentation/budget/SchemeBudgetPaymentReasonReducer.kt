/*
 * Sets the payment-reason dropdown inside the budget part of the scheme from the payment reasons
 * it is given.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * paymentReasons and delegate pass unchanged through BudgetPaymentReasonCopier into
 * PaymentReasonDropdownCopier, which builds the dropdown from them.
 */
internal class SchemeBudgetPaymentReasonReducer(
    private val paymentReasons: LcenState<List<PaymentReasonType>>,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    /**
     * A new BudgetPaymentReasonCopier is built on each call and applied through
     * copySchemeBudgetState.
     */
    override fun invoke(receiver: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        receiver.copySchemeBudgetState(BudgetPaymentReasonCopier(paymentReasons, delegate))

}
