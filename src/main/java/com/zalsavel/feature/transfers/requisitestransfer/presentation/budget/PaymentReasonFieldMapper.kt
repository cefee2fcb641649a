/*
 * Produces the payment reason dropdown state from the load state of the reason list held at
 * construction.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentReasonType
import com.zalsavel.uicomponent.dropdown.DropdownViewState

internal class PaymentReasonFieldMapper(
    private val paymentReasons: LcenState<List<PaymentReasonType>>,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (DropdownViewState?) -> DropdownViewState? {

    // The previous state is ignored: the field is rebuilt from the loaded reasons.
    override fun invoke(state: DropdownViewState?): DropdownViewState? {
        // Texts are resolved through the delegate's resourceReader, so the delegate must be able
        // to read resources whenever this mapper runs.
        return paymentReasons.createPaymentReasonType(delegate.resourceReader)
    }
}
