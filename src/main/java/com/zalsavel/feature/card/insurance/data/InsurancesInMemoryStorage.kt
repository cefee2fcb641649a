/*
 * Keeps insurances in a reactive cache held by session memory, keyed by each insurance's code. It
 * offers snapshot and live reads of all entries plus a live lookup of one insurance by code.
 */
package com.zalsavel.feature.card.insurance.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import io.reactivex.Observable
import javax.inject.Inject

class InsurancesInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : InsurancesStorage {

    private val insuranceCache: ReactiveCache<Insurance> by sessionMemory.reactiveCache()

    /**
     * startWith(None) makes the stream emit an empty Optional first, so a subscriber gets a value
     * at once, before any cached entry arrives.
     */
    override fun get(code: String): Observable<Optional<Insurance>> {
        return insuranceCache.getLive(code)
            .map { it.toOptional() }
            .startWith(None)
    }

    override fun getAll(): List<Insurance> {
        return insuranceCache.getAll()
    }

    override fun getAllLive(): Observable<List<Insurance>> {
        return insuranceCache.getAllLive()
    }

    override fun isEmpty(): Boolean {
        return insuranceCache.getAll().isEmpty()
    }

    override fun set(newInsurances: List<Insurance>) {
        // associateBy keeps the last insurance for each code, so duplicate codes in newInsurances
        // leave only the later entry.
        insuranceCache.replaceAll(newInsurances.associateBy { it.code })
    }
}
