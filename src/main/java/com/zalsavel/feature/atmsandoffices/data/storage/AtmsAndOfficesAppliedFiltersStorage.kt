/*
 * Contract for reading, observing and replacing the set of applied ATM and office filters.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import io.reactivex.Observable

interface AtmsAndOfficesAppliedFiltersStorage {
    fun get(): Set<AtmsAndOfficesFilterStorageEntity>
    fun getLive(): Observable<Set<AtmsAndOfficesFilterStorageEntity>>
    fun replaceAll(filters: Set<AtmsAndOfficesFilterStorageEntity>)
}
