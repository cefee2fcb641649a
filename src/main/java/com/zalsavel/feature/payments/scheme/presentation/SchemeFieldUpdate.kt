package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField

private class SchemeFieldUpdate(
    private val field: PaymentSchemeFieldUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * Any scheme field change drops the code of the field awaiting a contact, so it never outlives
     * the fields it came from.
     */
    override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        return state.copy(
            scheme = state.scheme.updateField(field),
            loadingContactFieldCode = null,
        )
    }
}
