package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle

/**
 * Restyles the operator field after clearing its detected operator, then writes it into the content.
 */
internal class ApplyOperatorCopyStyleReducer(
    private val operator: PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator,
    private val style: PaymentSchemeFieldParamsUiEntity.Style,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {

        // The detected operator is reset to null before the style is applied, so the stored field no
        // longer keeps the earlier operator.
        val copy = operator.copy(phoneOperator = null).updateStyle(style)

        return content.updateField(copy)
    }
}
