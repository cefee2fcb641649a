/*
 * Loads bonus money from BalanceRepository and keeps at most one entry per type, OPEN first and
 * then BIN. Any error becomes an empty list, and the result is scheduled through scheduleIoToUi.
 */
package com.zalsavel.feature.balance.domain

import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetBonusBalanceInteractor @Inject constructor(
    private val balanceRepository: BalanceRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean): Single<List<BonusMoney>> {
        return balanceRepository.getBonusMoney(skipCache)
            .map { it.keepLatestByType() }
            .onErrorReturn { emptyListOnError(it) }
            .scheduleIoToUi(scheduler)
    }

    /**
     * associateBy keeps the last item for each type, so [OPEN a, OPEN b] yields [b]; types other
     * than OPEN and BIN are dropped.
     */
    private fun List<BonusMoney>.keepLatestByType(): List<BonusMoney> =
        associateBy { it.type }
            .let { typeMap ->
                listOfNotNull(
                    typeMap[BonusMoney.Type.OPEN],
                    typeMap[BonusMoney.Type.BIN]
                )
            }

    private fun emptyListOnError(it: Throwable): List<BonusMoney> = emptyList()
}
