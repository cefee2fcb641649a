/*
 * Holds product relations, each a source id with destination ids, in one list that set swaps out
 * whole. Lookups scan it in order, and a source with no match yields an empty list.
 */
package com.zalsavel.feature.data.storage.credit.refill

import com.zalsavel.domain.entity.transfers.ProductRelations
import javax.inject.Inject

internal class ProductRelationsInMemoryStorage @Inject constructor() : ProductRelationsStorage {

    /**
     * Volatile makes a list assigned by set visible to readers on other threads; the list is only
     * swapped here, never modified.
     */
    @Volatile
    private var productRelations = emptyList<ProductRelations>()

    override fun getRelations(): List<ProductRelations> = productRelations

    override fun isEmpty() = productRelations.isEmpty()

    override fun set(products: List<ProductRelations>) {
        productRelations = products
    }

    override fun getDestinationsBySourceId(sourceId: String): List<String> {
        // If several relations share a sourceId, only the first one's destinations are returned.
        return productRelations.find { it.sourceId == sourceId }?.destinationIds ?: emptyList()
    }

    override fun getSourcesIds(): List<String> {
        return productRelations.map { it.sourceId }
    }
}
