/*
 * Storage for short contracts that can replace the whole list or one item, read by id, observe the
 * list and clear it.
 */
package com.zalsavel.feature.data.storage.contract

import com.zalsavel.domain.entity.contract.ShortContract

import io.reactivex.Observable

interface ContractListStorage {

    fun set(contracts: List<ShortContract>)

    fun set(contract: ShortContract)

    fun getById(id: String): ShortContract

    val live: Observable<List<ShortContract>>

    fun clear()
}
