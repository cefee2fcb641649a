/*
 * Selects the product with the given id in the scheme's source picker and leaves the rest of the
 * scheme as it is.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.selector.pick

/**
 * Receives product id and picks it in the source picker
 * */
internal class ProductPickReducer(
    private val productId: String
) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // The id is matched by the pick extension, not in this class.
        return entity.copy(
            source = entity.source.pick(productId)
        )
    }
}
