/*
 * Builds a state-to-state function that applies one non-null Phone text field to the content
 * state; unlike the other updaters it takes no fallback.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

internal class PhoneFieldUpdater(
    private val phone: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(state: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity = state.updateField(phone)
}
