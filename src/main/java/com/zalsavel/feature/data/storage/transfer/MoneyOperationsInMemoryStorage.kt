package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.domain.entity.transfers.MoneyOperation
import javax.inject.Inject

class MoneyOperationsInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : MoneyOperationsStorage {

  private val moneyOperationsCache: ReactiveCache<MoneyOperation> by memory.reactiveCache()

  override fun get(id: String): MoneyOperation? = moneyOperationsCache[id]

  override fun set(operations: List<MoneyOperation>) {
    // Replaces the whole cache; of two operations with the same id, the later one is kept.
    moneyOperationsCache.replaceAll(operations.associateBy { it.id })
  }

  override fun add(operations: List<MoneyOperation>) {
    // Rebuilds the map from the old and new pairs inside one change block; a new pair replaces
    // the old one with the same id.
    moneyOperationsCache.change {
      val updatedItems = this.toMutableMap()
      updatedItems.putAll(operations.map { it.id to it })
      clear()
      putAll(updatedItems)
    }
  }
}
