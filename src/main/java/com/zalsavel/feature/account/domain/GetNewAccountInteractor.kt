/*
 * Gets the current account for a contract straight from the network, skipping the cache, as
 * LcenState events.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import javax.inject.Inject

class GetNewAccountInteractor @Inject constructor(
    private val accountsRepository: AccountsDataRepository
) {

    /**
     * Unlike GetAccountLiveInteractor, no ThreadScheduler is applied here, so threading depends on
     * the returned stream.
     */
    operator fun invoke(contractName: String): Observable<LcenState<Account>> =
        accountsRepository.getCurrentAccountFromNetwork(contractName)
            .toLcenEventObservable()

}
