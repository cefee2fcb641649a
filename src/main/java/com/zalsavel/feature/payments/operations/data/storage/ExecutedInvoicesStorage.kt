/*
 * Contract for a store of money operations offering bulk upsert, an emptiness check and an
 * Observable of the stored list.
 */
package com.zalsavel.feature.payments.operations.data.storage

import com.zalsavel.domain.entity.transfers.MoneyOperation
import io.reactivex.Observable

interface ExecutedInvoicesStorage {
    fun insertOrReplace(executedInvoices: List<MoneyOperation>)
    fun isEmpty(): Boolean
    fun operationsLive(): Observable<List<MoneyOperation>>
}
