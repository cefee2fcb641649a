package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private class StringFieldUpdate(
    private val value: String,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * Sets only the code of the field awaiting a contact; the other codes and fields stay as they were.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        current.copy(loadingContactFieldCode = value)
}
