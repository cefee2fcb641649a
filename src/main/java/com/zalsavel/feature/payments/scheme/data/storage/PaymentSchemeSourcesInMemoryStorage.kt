/*
 * Keeps each payment category's source list in session memory through a reactive cache keyed by
 * category id. It serves live reads, emptiness checks and writes over that cache, and a null id
 * never reaches the cache on reads.
 */
package com.zalsavel.feature.payments.scheme.data.storage

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import io.reactivex.Observable
import javax.inject.Inject

class PaymentSchemeSourcesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : PaymentSchemeSourcesStorage {

    private val paymentSchemeSourcesCache : ReactiveCache<List<Source>> by reactiveCache(memory)

    override fun getAllLive(paymentCategoryId: String?): Observable<List<Source>> {
        // A null id gets Observable.just of an empty list, which emits once and completes.
        return if (paymentCategoryId != null){
            paymentSchemeSourcesCache.getLive(paymentCategoryId)
        } else {
            Observable.just(emptyList())
        }
    }

    override fun isEmpty(paymentCategoryId: String?): Boolean {
        // A missing cache entry counts the same as an empty list, so both return true.
        return paymentCategoryId == null ||
            (paymentSchemeSourcesCache.get(paymentCategoryId) ?: emptyList()).isEmpty()
    }

    override fun setAll(paymentCategoryId: String?, sources: List<Source>) {
        // The sources are written as a one-entry map keyed by the category id, with null mapped to
        // an empty string.
        paymentSchemeSourcesCache.replaceAll(mapOf((paymentCategoryId ?: "") to sources))
    }
}
