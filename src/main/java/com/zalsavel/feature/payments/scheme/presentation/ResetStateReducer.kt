package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

/**
 * Reducer that drops the entered field text and leaves the rest of the content as it was.
 */
internal object ResetStateReducer :
    (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            // Null marks no text, which is different from an empty string.
            copy(
                fieldText = null,
            )
        }
}
