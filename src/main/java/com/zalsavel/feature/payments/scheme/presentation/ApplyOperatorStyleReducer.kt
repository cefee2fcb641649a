/*
 * Reducer that applies the captured style to the captured phone-and-operator field and passes the
 * restyled field to updateField, which returns the new content.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle

internal class ApplyOperatorStyleReducer(
    private val operator: PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator,
    private val style: PaymentSchemeFieldParamsUiEntity.Style,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    /**
     * The operator is styled without first resetting phoneOperator, so any detected operator is
     * kept, in contrast to ApplyOperatorCopyStyleReducer.
     */
    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        content.updateField(operator.updateStyle(style))
}
