/*
 * Changes a card transaction's category on the server, then in local storage, and reports progress
 * as loading, content and error states. invoke finds the card from the transaction's related
 * product id and sends the change. It updates the stored transaction only after the server call
 * completes, doing the work on I/O and delivering on the UI thread.
 */
package com.zalsavel.feature.card.transactions.changecategory.domain

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.transactions.domain.CardTransactionsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class ChangeCardTransactionCategoryInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val cardTransactionsRepository: CardTransactionsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * A null categoryCode makes requireNotNull throw inside the flatMapCompletable lambda, which
     * RxJava turns into an error on the stream. For example, id "123Coffee" with description
     * "Coffee" gives "123", and if the description is not in the id, the whole id is sent.
     */
    private fun changeCategory(cardTransaction: CardTransaction, card: Card) =
        cardTransactionsRepository.changeTransactionCategory(
            authDate = cardTransaction.date.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            cardId = card.cardId,
            categoryCode = requireNotNull(cardTransaction.categoryCode),
            // The local id is the part of the transaction id before its description
            transactionId = cardTransaction.id.substringBefore(cardTransaction.description),
        )

    operator fun invoke(cardTransaction: CardTransaction): Observable<LcenState<Unit>> =
        cardRepository.firstCard(cardTransaction.relatedProductId)
            .flatMapCompletable { card -> changeCategory(cardTransaction, card) }
            .andThenAction { cardTransactionsRepository.updateCardTransaction(cardTransaction) }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
