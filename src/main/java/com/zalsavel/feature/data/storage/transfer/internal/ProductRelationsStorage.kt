/*
 * Declares read access to product relations, each pairing a source id with destination ids, plus
 * wholesale replacement.
 */
package com.zalsavel.feature.data.storage.transfer.internal

import com.zalsavel.domain.entity.transfers.ProductRelations

interface ProductRelationsStorage {

    val relations: List<ProductRelations>

    fun getDestinationsBySourceId(sourceId: String): List<String>

    fun getSourcesIds(): List<String>

    fun isEmpty(): Boolean

    fun set(products: List<ProductRelations>)

}
