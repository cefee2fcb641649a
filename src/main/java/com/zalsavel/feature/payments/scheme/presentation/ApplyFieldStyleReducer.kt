/*
 * Reducer that restyles one phone-and-operator field: each invoke applies the captured style to
 * the captured field and writes the result into the given content through updateField.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle

internal class ApplyFieldStyleReducer(
    private val operator: PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator,
    private val style: PaymentSchemeFieldParamsUiEntity.Style,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    /**
     * The field is styled as it is; its phoneOperator is not cleared first, unlike
     * ApplyOperatorCopyStyleReducer.
     */
    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        content.updateField(operator.updateStyle(style))
}
