/*
 * Declares the contract operations used by the interactors. The fetch calls return only a
 * Completable, while contractsLive and getContractLive return Observables that carry the list and
 * single-contract data, so callers fetch and then observe. Signing and rejecting also complete
 * without data, and the new-contracts count arrives as a Single.
 */
package com.zalsavel.feature.contract.domain

import com.zalsavel.domain.entity.contract.Contract
import com.zalsavel.domain.entity.contract.ContractsCount
import com.zalsavel.domain.entity.contract.ShortContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ContractRepository {

    fun fetchContracts(): Completable

    fun clearContracts()

    fun fetchContract(id: String): Completable

    fun contractsLive(): Observable<List<ShortContract>>

    fun getContractLive(id: String): Observable<Contract>

    /**
     * superToken is nullable and is passed straight through from the OTP handler's callback by
     * SignContractInteractor.
     */
    fun signContract(id: String, superToken: String?): Completable

    fun rejectContract(id: String): Completable

    fun getNewContractsCount(): Single<ContractsCount>
}
