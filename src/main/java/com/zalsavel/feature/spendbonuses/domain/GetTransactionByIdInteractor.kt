/*
 * Looks up one compensation transaction by id in the local storage.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.feature.spendbonuses.data.CompensationTransactionsStorage
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction
import io.reactivex.Observable
import javax.inject.Inject

class GetTransactionByIdInteractor @Inject constructor(
    private val compensationTransactionsStorage: CompensationTransactionsStorage
) {

    /**
     * The lookup runs at subscription; a missing id raises IllegalStateException, which reaches
     * subscribers as onError.
     */
    operator fun invoke(transactionId: String): Observable<CompensationTransaction> = Observable
        .fromCallable {
            compensationTransactionsStorage.getById(transactionId)
                ?: error("No transaction found for id $transactionId")
        }
}
