/*
 * Holds the applied ATM and office filters for the session in a subject from behaviorSubject over
 * SessionMemory. Construction seeds defaults, replaceAll pushes a new set, get reads the latest
 * one and getLive hands out the subject itself.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import io.reactivex.Observable
import javax.inject.Inject

class AtmsAndOfficesAppliedFiltersInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory
) : AtmsAndOfficesAppliedFiltersStorage {

    private val appliedFiltersCache by behaviorSubject<Set<AtmsAndOfficesFilterStorageEntity>>(sessionMemory)

    init {
        appliedFiltersCache
            .apply {
                // An empty set is treated like a missing one, so an empty selection found here is
                // replaced by the three required filters.
                if (value.isNullOrEmpty()) {
                    onNext(
                        setOf(
                            AtmsAndOfficesFilterStorageEntity.Required.OpenBankOffices,
                            AtmsAndOfficesFilterStorageEntity.Required.OpenBankAtms,
                            AtmsAndOfficesFilterStorageEntity.Required.PartnerBankAtms
                        )
                    )
                }
            }
    }

    /**
     * Falls back to an empty set when the subject holds no value.
     */
    override fun get(): Set<AtmsAndOfficesFilterStorageEntity> =
        appliedFiltersCache.value ?: emptySet()

    override fun getLive(): Observable<Set<AtmsAndOfficesFilterStorageEntity>> =
        appliedFiltersCache

    override fun replaceAll(filters: Set<AtmsAndOfficesFilterStorageEntity>) {
        appliedFiltersCache.onNext(filters)
    }
}
