package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

/**
 * Stores the given code as the field awaiting a contact and leaves every other value unchanged.
 */
internal class SetFieldTextReducer(
    private val text: String,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            // The text is stored as given. An empty string stays empty and does not become null.
            copy(
                loadingContactFieldCode = text,
            )
        }
}
