/*
 * Contract for storing product relations: replace the list, read it or its source ids, and find
 * the destinations for a source.
 */
package com.zalsavel.feature.data.storage.metal

import com.zalsavel.domain.entity.transfers.ProductRelations

interface ProductRelationsStorage {

    val isEmpty: Boolean

    fun getDestinationsBySourceId(sourceId: String): List<String>

    fun set(products: List<ProductRelations>)

    val relations: List<ProductRelations>

    val sourcesIds: List<String>
}
