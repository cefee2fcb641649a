package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private object ResetFieldsReducer : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * The fields revert to the scheme's fields; the codes and the source are kept.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        return current.copy(scheme = current.scheme.copy(fields = current.scheme.fields))
    }
}
