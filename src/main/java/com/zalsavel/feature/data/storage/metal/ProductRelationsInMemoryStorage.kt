/*
 * Keeps a list of source-to-destinations relations in memory. The list is swapped whole by set,
 * and lookups answer against whichever list is current.
 */
package com.zalsavel.feature.data.storage.metal

import com.zalsavel.domain.entity.transfers.ProductRelations
import javax.inject.Inject

class ProductRelationsInMemoryStorage @Inject constructor() : ProductRelationsStorage {

    @Volatile
    override var relations: List<ProductRelations> = emptyList()
        private set

    override val sourcesIds: List<String>
        get() {
            return relations.map { it.sourceId }
        }

    /**
     * Uses the first relation with a matching sourceId. An unknown id or an empty list gives an
     * empty list, not null.
     */
    override fun getDestinationsBySourceId(sourceId: String): List<String> {
        return relations.find { it.sourceId == sourceId }?.destinationIds ?: emptyList()
    }

    override val isEmpty: Boolean
        get() {
            return relations.isEmpty()
        }

    override fun set(products: List<ProductRelations>) {
        this.relations = products
    }
}
