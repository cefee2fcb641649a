/*
 * Keeps product operations in a reactive cache held in session memory and keyed by operation id.
 * add merges incoming operations over the cached ones, set replaces the whole map, and update only
 * overwrites an entry that is already present. Lookups read one entry by id or filter every cached
 * value by its related product id.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transfers.ProductOperation
import javax.inject.Inject

internal class ProductOperationsInMemoryStorage @Inject constructor(memory: SessionMemory) :
    ProductOperationsStorage {

    private val productOperationsCache: ReactiveCache<ProductOperation> by memory.reactiveCache()

    override fun add(operations: List<ProductOperation>) {
        productOperationsCache.change {
            // Incoming pairs go after the existing ones in this insertion-ordered set, so when
            // putAll replays them an incoming operation with a cached id replaces the old one.
            val set = this.toList().toMutableSet()
            set.addAll(operations.map { it.id to it })
            this.clear()
            this.putAll(set)
        }
    }

    override fun get(id: String): ProductOperation? = productOperationsCache.get(id)

    override fun getByProductId(id: String): List<ProductOperation> =
        productOperationsCache.getAll().filter { it.relatedProductId == id }

    override fun set(operations: List<ProductOperation>) {
        productOperationsCache.replaceAll(operations.associateBy { it.id })
    }

    override fun update(operation: ProductOperation) {
        // Ids that are not cached are ignored here, so new operations must go through add or set.
        if (productOperationsCache.contains(operation.id)) {
            productOperationsCache.set(operation.id, operation)
        }
    }
}
