/*
 * Returns accumulations whose status is NORMAL. When the session cache cannot supply them, it
 * loads the full list from the Api and stores that list in both the legacy storage and the session
 * cache.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.LegacyAccumulationStorage
import com.zalsavel.legacy.data.storage.ProductCache
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.filterList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Single
import javax.inject.Inject

class AccumulationDataRepository @Inject constructor(
    sessionStorage: InMemorySessionStorage,
    private val legacyStorage: LegacyAccumulationStorage,
    private val scheduler: ThreadScheduler,
    private val api: Api
) : AccumulationRepository {

    private val accumulationsCache: ProductCache<Accumulation> = sessionStorage.accumulationsCache

    /**
     * Filtering follows the cache read, so cached entries of any status stay stored; results are
     * delivered through scheduleIoToUi.
     */
    override fun getNormalAccumulations(): Single<List<Accumulation>> =
        accumulationsCache.getAllOrElse(::getAccumulationsFromNetwork)
            .filterList { it.status == BankProductStatus.NORMAL }
            .scheduleIoToUi(scheduler)

    /**
     * Fallback loader for getAllOrElse; saving runs in doOnSuccess, before subscribers get the
     * list.
     */
    internal fun getAccumulationsFromNetwork(): Single<List<Accumulation>> {
        return api.getAccumulations()
            .convert()
            .doOnSuccess(::saveAccumulationsToCache)
    }

    /**
     * Legacy storage is written first, then the session cache; both get the unfiltered list.
     */
    private fun saveAccumulationsToCache(accumulations: List<Accumulation>) {
        legacyStorage.setAll(accumulations)
        accumulationsCache.putAll(accumulations)
    }
}
