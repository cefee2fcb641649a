/*
 * Builds the payment-reason dropdown state from the payment reasons in their LcenState, using the
 * delegate's resourceReader.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentReasonType
import com.zalsavel.uicomponent.dropdown.DropdownViewState

/**
 * paymentReasons is captured at construction, so the dropdown it builds reflects the reasons as
 * they were when this copier was made, however late it is invoked.
 */
internal class PaymentReasonDropdownCopier(
    private val paymentReasons: LcenState<List<PaymentReasonType>>,
    private val delegate: RequisitesTransferAutopaymentViewModelBudgetDelegate
) : (DropdownViewState?) -> DropdownViewState? {

    // The previous dropdown state is ignored; it is rebuilt from the loaded payment reasons
    override fun invoke(p1: DropdownViewState?): DropdownViewState? =
        paymentReasons.createPaymentReasonType(delegate.resourceReader)

}
