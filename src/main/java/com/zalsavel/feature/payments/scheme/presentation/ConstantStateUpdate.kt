/*
 * Ignores the current state and always returns the stored entity, so applying it replaces the
 * whole content state with that fixed value.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private class ConstantStateUpdate(
    private val entity: PaymentSchemeContentUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        entity
}
