/*
 * Supplies restrictions from local storage unless the caller asks to skip it. A network fetch
 * brings restrictions together with info messages and stores both. If the fetch fails, the stream
 * falls back to the stored value or Restrictions.DEFAULT instead of emitting an error.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.LegacyMessagesStorage
import com.zalsavel.legacy.data.storage.LegacyRestrictionsStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import javax.inject.Inject

class RestrictionsDataRepository @Inject constructor(
    private val api: Api,
    private val restrinctionsStorage: LegacyRestrictionsStorage,
    private val messagesStorage: LegacyMessagesStorage,
    private val scheduler: ThreadScheduler
) : RestrictionsRepository {

    private fun getCachedRestrictions(): Restrictions? {
        return restrinctionsStorage.get()
    }

    private fun cachedRestrictionsOrEmpty(skipCache: Boolean): MaybeSource<Restrictions> {
        // takeIf discards even a present cached value when skipCache is true, which forces the
        // network path.
        val restrictions = getCachedRestrictions()
            .takeIf { !skipCache }
        return if (restrictions == null)
            Maybe.empty()
        else
            Maybe.just(restrictions)
    }

    private fun fetchRestrictions(): Single<Restrictions> {
        return api
            .getRestrictionsAndInfoMessages()
            .convert()
            .map<Restrictions> {
                // In the fetched pair, first holds the restrictions and second holds the messages.
                // Both are stored before the restrictions are emitted.
                it.run {
                    cacheRestrictions(first)
                    messagesStorage.setAll(second)

                    return@map first
                }
            }
            .onErrorReturn {
                // If the request or conversion fails, the currently cached restrictions are
                // returned instead, or DEFAULT when none are cached.
                getCachedRestrictions() ?: Restrictions.DEFAULT
            }
            .scheduleIoToUi(scheduler)
    }

    private fun cacheRestrictions(restrictions: Restrictions?) {
        // A null result is stored as DEFAULT, so the cache is never filled with null.
        restrinctionsStorage.set(restrictions ?: Restrictions.DEFAULT)
    }

    override fun getRestrictions(skipCache: Boolean): Single<Restrictions> {
        return Maybe
            .defer {
                cachedRestrictionsOrEmpty(skipCache)
            }
            .switchIfEmpty(
                fetchRestrictions()
            )
    }
}
