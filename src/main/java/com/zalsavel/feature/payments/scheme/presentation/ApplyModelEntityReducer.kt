/*
 * Reducer that sets the content's scheme to what the view model's unionSchemeFields returns for
 * the current content and the captured entity.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

internal class ApplyModelEntityReducer(
    private val model: PaymentSchemeViewModel,
    private val entity: PaymentSchemeUiEntity,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {

    override fun invoke(content: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity =
        with(content) {
            // Here this is the incoming content, so the model merges against the state before the
            // update.
            copy(
                scheme = model.unionSchemeFields(this, entity),
            )
        }
}
