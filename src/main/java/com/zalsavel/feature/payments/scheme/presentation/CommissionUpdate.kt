/*
 * Replaces only the commission in the content state with the stored one through copy; every other
 * property keeps its current value.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private class CommissionUpdate(
    private val commission: PaymentCommission,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        return current.copy(commission = commission)
    }
}
