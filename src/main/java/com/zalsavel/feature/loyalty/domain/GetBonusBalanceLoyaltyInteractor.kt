/*
 * Fetches the bonus money entries from the balance feature and reduces them to one Long total,
 * with the whole chain run through the shared thread scheduler.
 */
package com.zalsavel.feature.loyalty.domain

import com.zalsavel.feature.api.balance.BalanceFeature
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetBonusBalanceLoyaltyInteractor @Inject constructor(
    private val balanceFeature: BalanceFeature,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean): Single<Long> {
        return balanceFeature.getBonusMoney(skipCache)
            .map { list -> sumBonusAmounts(list) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun sumBonusAmounts(bonuses: List<BonusMoney>): Long {
        // Starts from 0L, so an empty list yields 0, and amounts 100 and 250 give 350.
        return bonuses.fold(0L) { acc: Long, bonus: BonusMoney -> acc + bonus.amount }
    }
}
