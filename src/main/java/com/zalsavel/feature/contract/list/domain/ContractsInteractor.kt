/*
 * Passes the contract list's live stream, fetch and clearing straight to ContractRepository, with
 * no logic of its own.
 */
package com.zalsavel.feature.contract.list.domain

import com.zalsavel.domain.entity.contract.ShortContract
import com.zalsavel.feature.contract.domain.ContractRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ContractsInteractor @Inject constructor(
    private val repository: ContractRepository
) {

    fun getLive(): Observable<List<ShortContract>> =
        repository.contractsLive()

    /**
     * The Completable carries no contracts; it only signals that the fetch finished or failed.
     */
    fun fetch(): Completable =
        repository.fetchContracts()

    fun clear() {
        repository.clearContracts()
    }
}
