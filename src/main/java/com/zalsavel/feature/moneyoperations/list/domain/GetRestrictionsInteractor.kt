/*
 * Combines user info, restrictions and investment refill availability into one
 * MoneyOperation.Restrictions with restrictionsMapper, then schedules the result through the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.model.app.LegacyUserInfo
import io.reactivex.Single
import javax.inject.Inject

class GetRestrictionsInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val moneyOperationsRepository: MoneyOperationsRepository
) {

    operator fun invoke(clearCache: Boolean): Single<MoneyOperation.Restrictions> {
        // Each source falls back to a default on error (empty user info, default restrictions,
        // false), so one failing call does not drop the other results; clearCache goes only to
        // getRestrictions.
        return Single.zip(
            moneyOperationsRepository.getUserInfo().onErrorReturnItem(LegacyUserInfo.EMPTY_USER_INFO),
            moneyOperationsRepository.getRestrictions(clearCache).onErrorReturnItem(Restrictions.DEFAULT),
            moneyOperationsRepository.isInvestmentRefillAvailable().onErrorReturnItem(false),
            restrictionsMapper()
        ).scheduleIoToUi(threadScheduler)
    }
}
