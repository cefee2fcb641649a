package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private object ResetFieldsReducer : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * Only error is cleared; fields, reference, note and source are kept.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        return current.copy(error = null)
    }
}
