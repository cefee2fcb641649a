/*
 * Finds the cards a transaction may be compensated to. It looks up the transaction by id, asks the
 * repository for cards in that transaction's currency, and keeps only the cards whose cardId
 * appears in returnProducts. The result is wrapped as an Lcen state stream on the injected
 * scheduler, and each emission of the card list is filtered again.
 */
package com.zalsavel.feature.spendbonuses.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class GetCardsForTransactionCompensationInteractor @Inject constructor(
    private val getTransactionById: GetTransactionByIdInteractor,
    private val compensationRepository: CompensationRepository,
    private val scheduler: ThreadScheduler
) {

    private companion object {
        /**
         * Keeps the repository's card order. An empty returnProducts gives an empty list, and an
         * id listed twice still keeps its card only once.
         */
        private fun filterByReturnProducts(returnProducts: List<String>, it: List<Card>) =
            it.filter { card -> card.cardId in returnProducts }

        private fun fetchCardsForCurrency(
            compensationRepository: CompensationRepository,
            returnProducts: List<String>,
            transaction: CompensationTransaction
        ) =
            compensationRepository
                .getCardsByCurrency(transaction.transactionAmount.currency)
                .map { filterByReturnProducts(returnProducts, it) }
    }

    operator fun invoke(transactionId: String, returnProducts: List<String>):
            Observable<LcenState<List<Card>>> {
        return getTransactionById.invoke(transactionId)
            .flatMap { transaction ->
                fetchCardsForCurrency(compensationRepository, returnProducts, transaction)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
