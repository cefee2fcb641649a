/*
 * Contract for caching detailed money operations by id and checking whether one is cached.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation

interface DetailedMoneyOperationsStorage {

  fun isPresent(id: String): Boolean

  fun get(id: String): DetailedMoneyOperation?

  fun set(operation: DetailedMoneyOperation)
}
