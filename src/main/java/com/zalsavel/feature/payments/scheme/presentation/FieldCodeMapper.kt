/*
 * Stateless singleton that maps any scheme field to its params.code string, usable wherever a
 * field-to-code function is expected.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity

private object FieldCodeMapper : (PaymentSchemeFieldUiEntity) -> String {
    override fun invoke(field: PaymentSchemeFieldUiEntity): String {
        return field.params.code
    }
}
