/*
 * Rewrites a budget input block by replacing its payment reason field. It sits between
 * PaymentReasonSchemeReducer, which applies it to the scheme's budget, and
 * PaymentReasonFieldMapper, which builds the field itself.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.copyPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class PaymentReasonBudgetCopier(
    private val paymentReasons: LcenState<List<PaymentReasonType>>,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {

    override fun invoke(
        budget: RequisitesSchemeUiEntity.Inputs.Budget,
    ): RequisitesSchemeUiEntity.Inputs.Budget {
        // A fresh field mapper is built on each call from the same reasons and delegate, so the
        // outcome depends only on these constructor values.
        return budget.copyPaymentReasonState(
            PaymentReasonFieldMapper(paymentReasons, delegate)
        )
    }
}
