/*
 * Caches detailed money operations in a SessionMemory-backed map keyed by operation id; get
 * returns null for an unknown id, and isPresent reports whether a non-null entry exists.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import javax.inject.Inject

class DetailedMoneyOperationsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : DetailedMoneyOperationsStorage {

  private val detailedOperationsCache: MutableMap<String, DetailedMoneyOperation>
      by memory.map<String, DetailedMoneyOperation>()

  override fun isPresent(id: String): Boolean = detailedOperationsCache.containsKey(id)
      && detailedOperationsCache[id] != null

  override fun get(id: String): DetailedMoneyOperation? = detailedOperationsCache[id]

  override fun set(operation: DetailedMoneyOperation) {
    // Storing a second operation with the same id overwrites the first.
    detailedOperationsCache[operation.id] = operation
  }
}
