/*
 * Sets the selected source and the amount field in one function, so both change in a single state
 * transition rather than two.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity

private class SourceAndAmountUpdate(
    private val source: PaymentSourceUiEntity,
    private val amount: PaymentSchemeFieldUiEntity.Sendable.Amount,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * updateField runs on the copy that already holds the new source, not on current.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        current.copy(selectedSource = source).updateField(amount)
}
