package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

/**
 * Reducer that drops the code of the field awaiting a contact and leaves the rest of the content as it was.
 */
internal object ResetStateReducer :
    (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            copy(
                loadingContactFieldCode = null,
            )
        }
}
