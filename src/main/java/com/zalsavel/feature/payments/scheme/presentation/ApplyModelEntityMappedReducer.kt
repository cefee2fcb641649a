/*
 * Reducer that replaces the content's scheme with the one the view model builds from the captured
 * entity; copy carries over every other content value.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

internal class ApplyModelEntityMappedReducer(
    private val model: PaymentSchemeViewModel,
    private val entity: PaymentSchemeUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            // Unlike ApplyModelEntityReducer, the current content is not passed to the model here.
            copy(
                scheme = model.applyInvoiceEntity(entity),
            )
        }
}
