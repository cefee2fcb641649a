/*
 * Contract for storing money operation types: a live stream of the whole set, a lookup by code,
 * and full replacement.
 */
package com.zalsavel.feature.data.storage.autopayments

import com.zalsavel.domain.entity.transfers.MoneyOperationType
import io.reactivex.Observable
import io.reactivex.Single

interface MoneyOperationTypeStorage {

    fun getAllLive(): Observable<Set<MoneyOperationType>>

    fun getOperation(operationTypeCode: String): Single<MoneyOperationType>

    fun setAll(operationTypes: Set<MoneyOperationType>)
}
