/*
 * Keeps exchange limits as a raw option map in the session storage and parses them again on every
 * read through toLimitsStorageEntity. setRegularLimits replaces the map. The emptiness check and
 * regularLimits both depend on the stored map, so values set earlier are visible to later reads.
 */
package com.zalsavel.feature.currencyexchange.main.data.storage

import com.zalsavel.feature.currencyexchange.main.data.storage.entity.LimitsStorageEntity
import com.zalsavel.feature.currencyexchange.main.data.storage.mapper.toLimitsStorageEntity
import com.zalsavel.feature.currencyexchange.main.domain.ExchangeLimitsStorage
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import io.reactivex.Single
import javax.inject.Inject

class ExchangeLimitsDataStorage @Inject constructor(
    private val sessionStorage: InMemorySessionStorage
) : ExchangeLimitsStorage {

    /**
     * Yields null only when the session options are null; an empty map still parses into default
     * limits.
     */
    private fun setNullableRegularLimits(): LimitsStorageEntity? =
        sessionStorage.options?.let { toLimitsStorageEntity(it) }

    override fun isRegularLimitsEmpty(): Boolean {
        return setNullableRegularLimits() == null
    }

    override fun setRegularLimits(limits: Map<String, String>) {
        sessionStorage.options = limits
    }

    override fun regularLimits(): Single<LimitsStorageEntity> {
        val regularLimitCache = setNullableRegularLimits()
        return if (regularLimitCache != null) {
            Single.just(regularLimitCache)
        } else {
            // Absent options surface as an error Single, not as default limits.
            Single.error(IllegalStateException("no such element"))
        }
    }
}
