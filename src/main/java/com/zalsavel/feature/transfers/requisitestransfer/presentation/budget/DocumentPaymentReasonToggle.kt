/*
 * Flips the dropdown state of the document payment reason type by calling the toggle extension on
 * type and copying the result back. All other fields of DocumentPaymentReason keep their values.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.dropdown.toggle

/**
 * Вспомогательный редьюсер, нужен для переключения состояния
 * поля "Основание платежа"
 */
internal object DocumentPaymentReasonToggle :
    (RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason) -> RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
    override fun invoke(
        state: RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason
    ): RequisitesSchemeUiEntity.Inputs.Budget.DocumentPaymentReason {
        return state.copy(
            type = state.type.toggle()
        )
    }
}
