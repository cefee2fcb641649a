/*
 * The reducer is a stateless object with no fields, so the single instance can be reused for any
 * content.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

/**
 * Closes the options: every dropdown of the scheme is collapsed.
 */
internal object ResetOptionsReducer :
    (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            // Dropdowns are replaced by a copy with expanded set to false, and every other field
            // passes through as the same object. The order and count of fields stay the same, and
            // an empty list stays empty.
            copy(scheme = scheme.copy(fields = fields.map { field ->
                if (field is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown) field.copy(expanded = false) else field
            }))
        }
}
