/*
 * Builds a state-to-state function that applies one Common text field to the payment scheme
 * content state. Its function type is the one reduceState accepts.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

internal class CommonTextFieldUpdater(
    private val common: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common?,
    private val fallback: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * A null common is swapped for fallback, so updateField always receives a non-null field.
     */
    override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity = state.updateField(common ?: fallback)
}
