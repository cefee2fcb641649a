/*
 * Scheme-level entry for toggling the document payment reason type dropdown: copySchemeBudgetState
 * applies BudgetDocumentPaymentReasonToggle, which applies DocumentPaymentReasonToggle to the
 * nested field.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.copySchemeBudgetState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

/**
 * Вспомогательный редьюсер, нужен для переключения состояния
 * поля "Основание платежа"
 */
internal object ToggleDocumentPaymentReasonReducer : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(state: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity =
        state.copySchemeBudgetState(BudgetDocumentPaymentReasonToggle)
}
