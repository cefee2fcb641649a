/*
 * Builds a compensation request for one transaction and submits it through the repository,
 * returning the outcome as an Lcen state stream passed through scheduleIoToUi with the injected
 * scheduler. The request is built inside fromCallable, so a transaction with neither a card id nor
 * a contract id reaches subscribers as a stream error instead of throwing when invoke is called.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.data.network.request.CompensateTransactionRequest
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CompensateTransactionInteractor @Inject constructor(
    private val compensationRepository: CompensationRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(cardId: String, transaction: CompensationTransactionUiEntity):
            Observable<LcenState<Long>> {
        return Observable.fromCallable {
            // Card id takes precedence over contract id
            val (accountId, type) = transaction.cardId?.let { it to "card" }
                ?: transaction.contractId?.let { it to "credit" }
                ?: error("Transaction card id and contract id not specified")

            CompensateTransactionRequest(
                transaction.id,
                cardId,
                accountId,
                type
            )
        }.flatMap { request ->
            compensationRepository.compensateTransaction(request)
                .toLcenEventObservable()
        }.scheduleIoToUi(threadScheduler)
    }
}
