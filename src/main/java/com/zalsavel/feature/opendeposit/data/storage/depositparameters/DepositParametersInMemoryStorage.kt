/*
 * Keeps one DepositParameters value in a session reactive cache by writing and reading under one
 * fixed key. So set replaces the previous value, and clear empties the whole cache.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositparameters

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import io.reactivex.Observable
import javax.inject.Inject

/**
 * This is the only key this class uses, so through these methods the cache holds at most this one
 * entry.
 */
private const val CACHE_KEY = "open_deposit_parameters_key"

internal class DepositParametersInMemoryStorage @Inject constructor(
        sessionMemory: SessionMemory
) : DepositParametersStorage {
    private val depositParametersCache by sessionMemory.reactiveCache<DepositParameters>()

    override fun getLive(): Observable<DepositParameters> =
            depositParametersCache.getLive(CACHE_KEY)

    override fun get(): DepositParameters? =
            depositParametersCache.get(CACHE_KEY)

    override fun isEmpty(): Boolean =
            depositParametersCache.isEmpty()

    override fun set(depositParameters: DepositParameters) {
        depositParametersCache.set(CACHE_KEY, depositParameters)
    }

    override fun clear() = depositParametersCache.clear()
}
