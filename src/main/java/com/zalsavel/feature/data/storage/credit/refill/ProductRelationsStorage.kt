/*
 * Contract for storing product relations as one replaceable list, with lookups of destination ids
 * per source id and of all source ids.
 */
package com.zalsavel.feature.data.storage.credit.refill

import com.zalsavel.domain.entity.transfers.ProductRelations

/**
 * Интерфейс хранилища данных для возможности пополнения кредитов
 */
interface ProductRelationsStorage {
    fun isEmpty(): Boolean
    fun set(products: List<ProductRelations>)
    fun getRelations(): List<ProductRelations>
    fun getDestinationsBySourceId(sourceId: String): List<String>
    fun getSourcesIds(): List<String>
}
