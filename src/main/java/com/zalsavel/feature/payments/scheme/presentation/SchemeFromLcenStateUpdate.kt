package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

private class SchemeFromLcenStateUpdate(
    private val state: LcenState<PaymentScheme>,
    private val model: PaymentSchemeViewModel,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * state must be LcenState.Content, because the cast throws for any other state. Only the
     * scheme is rebuilt, through the model's resource reader.
     */
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        return current.copy(
            scheme = (state as LcenState.Content<PaymentScheme>).value.toUiEntity(model.resourceReader),
        )
    }
}
