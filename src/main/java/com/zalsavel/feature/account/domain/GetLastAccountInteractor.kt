/*
 * Gets the current account for a contract, cache first, and wraps the result in LcenState events
 * for the UI.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import javax.inject.Inject

class GetLastAccountInteractor @Inject constructor(
        private val accountsRepository: AccountsDataRepository
) {

    /**
     * The network is called only when the cache completes without a value. A cache error is not
     * retried from the network and ends up as an LcenState event.
     */
    operator fun invoke(contractName: String): Observable<LcenState<Account>> =
            accountsRepository.getCurrentAccountFromCache(contractName)
                    .switchIfEmpty(
                            accountsRepository.getCurrentAccountFromNetwork(contractName)
                    )
                    .toLcenEventObservable()

}
