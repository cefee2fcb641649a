/*
 * Fetches a metal account by contract name straight from the network, without the cache lookup
 * GetLastMetalAccountInteractor tries first, and wraps the result as LcenState events.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Observable
import javax.inject.Inject

class GetNewMetalAccountInteractor @Inject constructor(
    private val accountsRepository: AccountsDataRepository
) {

    operator fun invoke(contractName: String): Observable<LcenState<MetalAccount>> =
        accountsRepository.getMetalAccountFromNetwork(contractName)
            .toLcenEventObservable()

}
