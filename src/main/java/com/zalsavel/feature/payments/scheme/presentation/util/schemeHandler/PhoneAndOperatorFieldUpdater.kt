/*
 * Builds a state-to-state function that applies a PhoneAndOperator field to the content state,
 * using the fallback field when the given one is null.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

internal class PhoneAndOperatorFieldUpdater(
    private val operator: PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator?,
    private val fallback: PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * updateField always gets a non-null field here.
     */
    override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity = state.updateField(operator ?: fallback)
}
