package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private class OptionalStringUpdate(
    private val value: String,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * Sets only note; reference and fields stay as they were.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        current.copy(note = value)
}
