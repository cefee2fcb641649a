package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private class OptionalStringUpdate(
    private val value: String,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * Sets only the code of the field being scanned; the other codes and fields stay as they were.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        current.copy(barCodeScanningFieldCode = value)
}
