/*
 * Sets the selected payment source in the content state to the stored source through copy, leaving
 * the other properties of the state as they were.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity

private class PaymentSourceUpdate(
    private val source: PaymentSourceUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        return current.copy(selectedSource = source)
    }
}
