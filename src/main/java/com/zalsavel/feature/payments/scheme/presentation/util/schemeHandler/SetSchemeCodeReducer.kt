package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

/**
 * Replaces only lastUnfocusedFieldCode with the field's params code; every other part of the content state is
 * copied unchanged.
 */
internal class SetSchemeCodeReducer(
    private val entity: PaymentSchemeFieldUiEntity
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(
        oldState: PaymentSchemeContentUiEntity
    ): PaymentSchemeContentUiEntity = oldState.copy(
        lastUnfocusedFieldCode = entity.params.code
    )
}
