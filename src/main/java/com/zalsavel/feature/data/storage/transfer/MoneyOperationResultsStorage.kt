/*
 * Contract for storing money operation results and finding one by its related operation id.
 */
package com.zalsavel.feature.data.storage.transfer

import com.zalsavel.domain.entity.transfers.MoneyOperationResult

interface MoneyOperationResultsStorage {

  fun getByOperationId(id: String): MoneyOperationResult?

  fun set(operation: MoneyOperationResult)

  fun setAll(results: List<MoneyOperationResult>)

  fun add(results: List<MoneyOperationResult>)
}
