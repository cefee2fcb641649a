/*
 * Middle step of the toggle chain: passes DocumentPaymentReasonToggle to
 * copyDocumentPaymentReasonState, so the toggle reaches the nested document payment reason inside
 * the budget inputs.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copyDocumentPaymentReasonState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Вспомогательный редьюсер, нужен для переключения состояния
 * поля "Основание платежа"
 */
internal object BudgetDocumentPaymentReasonToggle :
    (RequisitesSchemeUiEntity.Inputs.Budget) -> RequisitesSchemeUiEntity.Inputs.Budget {
    /**
     * ToggleDocumentPaymentReasonReducer reaches this step through copySchemeBudgetState; the
     * object holds no state, so the same instance serves every toggle.
     */
    override fun invoke(
        state: RequisitesSchemeUiEntity.Inputs.Budget
    ): RequisitesSchemeUiEntity.Inputs.Budget = state.copyDocumentPaymentReasonState(
        DocumentPaymentReasonToggle
    )
}
