/*
 * Stores currency exchange limits as a raw string map in the session storage's options and parses
 * it into a LimitsStorageEntity on every read. setRegularLimits replaces the whole map. Both
 * isRegularLimitsEmpty and regularLimits go through readLimits, so limits count as absent only
 * while options is null.
 */
package com.zalsavel.feature.currencyexchange.createorder.data.storage

import com.zalsavel.feature.currencyexchange.createorder.data.storage.entity.LimitsStorageEntity
import com.zalsavel.feature.currencyexchange.createorder.data.storage.mapper.toLimitsStorageEntity
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeLimitsStorage
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.library.extensions.toSingleOrError
import io.reactivex.Single
import javax.inject.Inject

class CurrencyExchangeLimitsInMemoryStorage @Inject constructor(
    private val sessionStorage: InMemorySessionStorage
) : CurrencyExchangeLimitsStorage {

    override fun isRegularLimitsEmpty(): Boolean {
        return readLimits() == null
    }

    override fun regularLimits(): Single<LimitsStorageEntity> {
        return readLimits().toSingleOrError("no such element")
    }

    override fun setRegularLimits(limits: Map<String, String>) {
        sessionStorage.options = limits
    }

    /**
     * Parses again on each call, so any non-null map yields an entity; an empty map gives
     * all-default limits.
     */
    private fun readLimits(): LimitsStorageEntity? {
        return sessionStorage.options?.toLimitsStorageEntity()
    }
}
