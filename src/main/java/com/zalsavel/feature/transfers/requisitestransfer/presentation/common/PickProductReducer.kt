/*
 * Marks the product with the given id as picked in the scheme's source selector, leaving the rest
 * of the scheme as it was.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.uicomponent.selector.pick

/**
 * Reducer for selecting a product.
 */
internal class PickProductReducer(private val productId: String) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
    override fun invoke(entity: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
        // A new scheme copy is returned; the input entity is not modified.
        return entity.copy(source = entity.source.pick(productId))
    }
}
