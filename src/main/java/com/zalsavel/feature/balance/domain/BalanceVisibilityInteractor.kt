/*
 * Passes balance-visibility reads and writes straight to BalanceRepository, with no scheduling or
 * error handling, so callers get the repository's Single and Completable unchanged.
 */
package com.zalsavel.feature.balance.domain

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BalanceVisibilityInteractor @Inject constructor(
    private val balanceRepository: BalanceRepository
) {

    fun isBalanceVisible(skipCache: Boolean): Single<Boolean> {
        return balanceRepository.isBalanceVisible(skipCache)
    }

    fun setBalanceVisible(isBalanceVisible: Boolean): Completable {
        return balanceRepository.setBalanceVisible(isBalanceVisible)
    }
}
