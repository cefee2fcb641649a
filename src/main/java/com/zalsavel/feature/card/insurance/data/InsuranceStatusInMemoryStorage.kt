/*
 * Keeps insurance statuses in a reactive cache held by session memory, keyed by cardId, and
 * answers every InsuranceStatusStorage call by delegating to that cache.
 */
package com.zalsavel.feature.card.insurance.data

import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import io.reactivex.Observable
import javax.inject.Inject

class InsuranceStatusInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : InsuranceStatusStorage {

    private val insuranceStatusCache: ReactiveCache<InsuranceStatus> by sessionMemory.reactiveCache()

    override fun getAll(): List<InsuranceStatus> {
        return insuranceStatusCache.getAll()
    }

    override fun getAllLive(): Observable<List<InsuranceStatus>> {
        return insuranceStatusCache.getAllLive()
    }

    override fun isEmpty(): Boolean {
        // Answers from the current snapshot. The repository uses this to decide whether to call
        // the API.
        return insuranceStatusCache.getAll().isEmpty()
    }

    override fun setAll(newCardsInsurances: List<InsuranceStatus>) {
        // associateBy keeps the last status for each cardId, so of two statuses sharing a cardId
        // only the later one is stored.
        insuranceStatusCache.replaceAll(newCardsInsurances.associateBy { it.cardId })
    }
}
