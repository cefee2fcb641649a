/*
 * Returns the user's enabled document subscriptions, reading them from session storage when
 * present and fetching them from the API otherwise. A network result is filtered to enabled
 * entries and written back to session storage on success, so later calls are served from memory.
 */
package com.zalsavel.legacy.data.repository

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.filterList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.repository.DocumentsSubscriptionsRepository
import io.reactivex.Single
import javax.inject.Inject

internal class DocumentsSubscriptionsDataRepository @Inject constructor(
    private val api: Api,
    private val sessionStorage: InMemorySessionStorage,
    private val scheduler: ThreadScheduler
) : DocumentsSubscriptionsRepository {

    /**
     * defer postpones the cache check until subscription, so a Single created before a network
     * load finishes still sees the list cached by that load.
     */
    override fun getSubscriptions(): Single<List<DocumentSubscription>> = Single.defer {
        getCachedSubscriptions().let {
            when (it) {
                // Only null counts as missing; a cached empty list is returned as it is, without a
                // new request.
                null -> fetchSubscriptionsFromNetwork()
                else -> Single.just(it)
            }
        }
    }

    private fun getCachedSubscriptions() = sessionStorage.documentsSubscriptions

    // Only enabled subscriptions are kept and cached
    private fun fetchSubscriptionsFromNetwork(): Single<List<DocumentSubscription>> = api.getDocumentsSubscriptions()
        .convert()
        .filterList { it.enabled }
        .doOnSuccess(::cacheSubscriptions)
        .scheduleIoToUi(scheduler)

    private fun cacheSubscriptions(subscriptions: List<DocumentSubscription>) {
        sessionStorage.documentsSubscriptions = subscriptions
    }
}
