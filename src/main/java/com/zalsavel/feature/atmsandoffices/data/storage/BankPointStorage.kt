/*
 * Contract for the bank point cache: writes by batch, reads by id, and filtered or searched reads
 * in one-shot and Observable forms.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import io.reactivex.Observable

interface BankPointStorage {

    fun get(id: String): BankPoint?

    fun getAll(): List<BankPoint>

    fun getAllLive(): Observable<List<BankPoint>>

    /**
     * Same rules as the one-shot get below, but re-evaluated on each cache change.
     */
    fun getLive(
        location: LatLng,
        filters: Set<AtmsAndOfficesFilterStorageEntity>,
        query: String
    ): Observable<List<BankPoint>>

    fun putAll(points: List<BankPoint>)

    /**
     * Only points within range of location, matching filters and query, nearest first.
     */
    fun get(
        location: LatLng,
        filters: Set<AtmsAndOfficesFilterStorageEntity>,
        query: String
    ): List<BankPoint>

    /**
     * Filters only, with no distance or query.
     */
    fun getLive(filters: Set<AtmsAndOfficesFilterStorageEntity>): Observable<List<BankPoint>>

    fun get(ids: List<String>): List<BankPoint>

}
