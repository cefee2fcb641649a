/*
 * Holds the current product relations in one list that set replaces wholesale. Every lookup scans
 * that list.
 */
package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.domain.entity.transfers.ProductRelations
import javax.inject.Inject

class ProductRelationsInMemoryStorage @Inject constructor() : ProductRelationsStorage {

    /**
     * Volatile so a list swapped in by set is visible to readers on other threads. The list is
     * kept as passed, not copied here.
     */
    @Volatile
    override var relations: List<ProductRelations> = emptyList()
        private set

    /**
     * When several relations share a source id, only the first in list order is used. An unknown
     * id gives an empty list.
     */
    override fun getDestinationsBySourceId(sourceId: String): List<String> =
        relations.find { it.sourceId == sourceId }?.destinationIds ?: emptyList()

    override fun getSourcesIds(): List<String> = relations.map { it.sourceId }

    override fun isEmpty(): Boolean = relations.isEmpty()

    override fun set(products: List<ProductRelations>) {
        relations = products
    }
}
