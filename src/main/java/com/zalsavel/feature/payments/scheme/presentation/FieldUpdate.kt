/*
 * Holds a scheme field of any subtype and, applied to the content state, returns the result of
 * updateField with that field.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField

private class FieldUpdate(
    private val field: PaymentSchemeFieldUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        // Unlike the amount and dropdown updates, this accepts every field type and passes it on
        // as given, with no change to the field itself.
        return current.updateField(field)
    }
}
