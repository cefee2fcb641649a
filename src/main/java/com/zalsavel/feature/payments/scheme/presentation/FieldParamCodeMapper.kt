/*
 * Stateless singleton returning the params.code of the given scheme field, for use as a
 * field-to-code function.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity

private object FieldParamCodeMapper : (PaymentSchemeFieldUiEntity) -> String {
    override fun invoke(field: PaymentSchemeFieldUiEntity): String {
        return field.params.code
    }
}
