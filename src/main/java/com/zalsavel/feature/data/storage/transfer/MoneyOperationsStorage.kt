/*
 * Contract for looking up money operations by id and replacing or extending them.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.domain.entity.transfers.MoneyOperation

interface MoneyOperationsStorage {

  fun get(id: String): MoneyOperation?

  fun set(operations: List<MoneyOperation>)

  fun add(operations: List<MoneyOperation>)
}
