/*
 * Looks up one card transaction by id in storage. toSingleOrError turns the lookup into a Single,
 * with a message for the case where the transaction was not saved, and then the io-to-ui
 * scheduling is applied. Nothing is requested from the server here, so the transaction must
 * already be in storage.
 */
package com.zalsavel.feature.card.transactions.list.domain.list

import com.zalsavel.domain.entity.transactions.CardTransaction
import com.zalsavel.feature.card.transactions.data.CardTransactionsStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.toSingleOrError
import io.reactivex.Single
import javax.inject.Inject

/**
 * Возвращает информацию об определённой операции, или ошибку
 */
class GetCardTransactionInteractor @Inject constructor(
    private val cardTransactionsStorage: CardTransactionsStorage,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(cardTransactionId: String): Single<CardTransaction> {
        return cardTransactionsStorage.get(cardTransactionId)
            .toSingleOrError(
                "Card or transaction didn't save into storage, transaction can't be loaded"
            )
            .scheduleIoToUi(threadScheduler)
    }
}
