package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

/**
 * Replaces the stored checked scheme. The displayed scheme is left untouched until a separate reducer
 * rebuilds it.
 */
internal class SetEntityReducer(
    private val entity: PaymentSchemeUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            // Only checkedStuckScheme changes, so scheme can differ from it until the next reducer runs.
            copy(
                checkedStuckScheme = entity,
            )
        }
}
