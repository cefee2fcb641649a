/*
 * Caches money operation results in a SessionMemory reactive cache. Entries are looked up by the
 * operation they relate to, by scanning all cached results. setAll replaces the whole cache, and
 * add merges new results over existing ones.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import javax.inject.Inject

class MoneyOperationResultsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : MoneyOperationResultsStorage {

  private val moneyOperationResultsCache: ReactiveCache<MoneyOperationResult>
      by memory.reactiveCache()

  override fun getByOperationId(id: String): MoneyOperationResult? {
    // Linear scan over every cached result; returns the first match, or null if none.
    return moneyOperationResultsCache.all.firstOrNull { it.relatedOperationId == id }
  }

  /**
   * This keys the entry by relatedOperationId, whereas setAll and add key entries by id.
   */
  override fun set(operation: MoneyOperationResult) =
      moneyOperationResultsCache.set(operation.relatedOperationId, operation)

  override fun setAll(results: List<MoneyOperationResult>) {
    moneyOperationResultsCache.replaceAll(results.associateBy { it.id })
  }

  override fun add(results: List<MoneyOperationResult>) {
    // Rebuilds the map from the old and new pairs inside one change block; a new pair replaces
    // the old one with the same id.
    moneyOperationResultsCache.change {
      val updatedItems = this.toMutableMap()
      updatedItems.putAll(results.map { it.id to it })
      clear()
      putAll(updatedItems)
    }
  }
}
