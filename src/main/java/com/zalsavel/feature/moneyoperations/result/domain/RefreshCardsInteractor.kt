/*
 * Loads the detailed operation by id and refreshes cards only when it is a
 * Transfer.Card.FromExternal, Transfer.BetweenProducts or Transfer.CurrencyExchange. Any other
 * type completes without a refresh.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class RefreshCardsInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(id: String): Completable {
        // If loading the operation fails, no refresh happens and the error ends the whole
        // Completable.
        return repository
            .getDetailedOperation(id)
            .flatMapCompletable { operation ->
                when (operation) {
                    is DetailedMoneyOperation.Transfer.Card.FromExternal,
                    is DetailedMoneyOperation.Transfer.BetweenProducts,
                    is DetailedMoneyOperation.Transfer.CurrencyExchange -> repository.refreshCards()
                    else -> Completable.complete()
                }
            }
            .scheduleIoToUi(threadScheduler)
    }
}
