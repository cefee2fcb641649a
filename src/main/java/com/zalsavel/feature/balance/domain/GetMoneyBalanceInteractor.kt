/*
 * Loads money balances and drops amounts that are zero or less. It then keeps one entry per
 * currency in RUR, USD, EUR order, turns any error into an empty list and schedules the result
 * through scheduleIoToUi.
 */
package com.zalsavel.feature.balance.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.filterList
import io.reactivex.Single
import javax.inject.Inject

class GetMoneyBalanceInteractor @Inject constructor(
    private val balanceRepository: BalanceRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean): Single<List<Money>> {
        return balanceRepository.getMoney(skipCache)
            .filterList { it.amount > 0L }
            .map { it.keepLatestByCurrency() }
            .onErrorReturn { emptyListOnError(it) }
            .scheduleIoToUi(scheduler)
    }

    /**
     * Currencies other than these three are discarded, and a currency that appears more than once
     * keeps its last entry.
     */
    private fun List<Money>.keepLatestByCurrency(): List<Money> =
        associateBy { it.currency }
            .let { currencyMap ->
                listOfNotNull(
                    currencyMap[Money.Currency.RUR],
                    currencyMap[Money.Currency.USD],
                    currencyMap[Money.Currency.EUR]
                )
            }

    private fun emptyListOnError(it: Throwable): List<Money> = emptyList()
}
