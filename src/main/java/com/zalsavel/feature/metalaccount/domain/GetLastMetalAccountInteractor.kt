/*
 * Emits a metal account by contract name, preferring the cached copy. If the cache source
 * completes without an item, switchIfEmpty subscribes to the network source instead, and
 * toLcenEventObservable wraps the result as LcenState events.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Observable
import javax.inject.Inject

class GetLastMetalAccountInteractor @Inject constructor(
    private val accountsRepository: AccountsDataRepository
) {

    operator fun invoke(contractName: String): Observable<LcenState<MetalAccount>> =
        accountsRepository.getMetalAccountFromCache(contractName)
            .switchIfEmpty(accountsRepository.getMetalAccountFromNetwork(contractName))
            .toLcenEventObservable()

}
