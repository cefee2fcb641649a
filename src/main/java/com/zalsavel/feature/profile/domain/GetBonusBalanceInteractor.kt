/*
 * Produces the user's bonus balance as display text: repository bonus entries are summed and
 * formatted, and a zero or negative sum or any error yields an empty string.
 */
package com.zalsavel.feature.profile.domain

import com.zalsavel.feature.balance.domain.BalanceRepository
import com.zalsavel.feature.domain.balance.BonusMoney
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.string.MoneyUtils
import io.reactivex.Single
import javax.inject.Inject

class GetBonusBalanceInteractor @Inject constructor(
    private val balanceRepository: BalanceRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(skipCache: Boolean): Single<String> = balanceRepository
        .getBonusMoney(skipCache)
        .map { bonusMoney -> formatBonusBalance(bonusMoney) }
        .onErrorReturn { "" }
        .scheduleIoToUi(scheduler)


    private fun formatBonusBalance(bonusMoney: List<BonusMoney>): String {
        // Sums every entry's amount from 0L, so amounts 150 and 50 give 200, and an empty list
        // gives 0, which returns an empty string.
        val balance = bonusMoney.fold(0L) { first, second -> first + second.amount }
        return if (balance > 0L) MoneyUtils.longMoneyToString(balance, null) else ""
    }
}
