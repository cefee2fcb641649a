/*
 * Declares storage of product operations keyed by id, with lookups by id or related product, and
 * merge, replace and update calls.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.domain.entity.transfers.ProductOperation

interface ProductOperationsStorage {
    fun add(operations: List<ProductOperation>)
    fun get(id: String): ProductOperation?
    fun getByProductId(id: String): List<ProductOperation>
    fun set(operations: List<ProductOperation>)
    fun update(operation: ProductOperation)
}
