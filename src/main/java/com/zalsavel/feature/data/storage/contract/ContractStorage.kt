/*
 * Storage for full contracts that writes one contract and observes it by id.
 */
package com.zalsavel.feature.data.storage.contract

import com.zalsavel.domain.entity.contract.Contract

import io.reactivex.Observable

interface ContractStorage {

    fun put(contract: Contract)

    fun getById(id: String): Observable<Contract>
}
