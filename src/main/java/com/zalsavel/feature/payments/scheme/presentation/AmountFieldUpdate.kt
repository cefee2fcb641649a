/*
 * Holds one amount field and, applied to the current content state, returns whatever updateField
 * yields for that amount.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField

private class AmountFieldUpdate(
    private val amount: PaymentSchemeFieldUiEntity.Sendable.Amount,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * The current state is never changed in place; the amount passed in at construction is applied
     * on every call.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        current.updateField(amount)
}
