/*
 * Refreshes the payment reason field of a whole requisites scheme. It hands a
 * PaymentReasonBudgetCopier to the scheme's budget copy, and that copier then rebuilds the
 * dropdown through PaymentReasonFieldMapper.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class PaymentReasonSchemeReducer(
    private val paymentReasons: LcenState<List<PaymentReasonType>>,
    private val delegate: RequisitesTransferViewModelBudgetDelegate,
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {

    override fun invoke(scheme: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The reasons are captured at construction, so a new reducer is needed once the reasons
        // reload.
        return scheme.copySchemeBudgetState(
            PaymentReasonBudgetCopier(paymentReasons, delegate)
        )
    }
}
