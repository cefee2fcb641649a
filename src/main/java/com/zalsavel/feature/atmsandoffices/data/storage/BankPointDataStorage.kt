/*
 * Holds bank points (ATMs and offices) in a session-scoped reactive cache keyed by point id, and
 * serves them raw, filtered, or searched and sorted by distance. Reads and writes go straight to
 * the cache. The live variants map each cache emission through the same helpers as the one-shot
 * reads, so a later putAll re-emits already filtered lists. The search, filter and distance rules
 * come from the helper extensions on BankPoint.
 */
package com.zalsavel.feature.atmsandoffices.data.storage

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.legacy.util.location.distanceTo
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

class BankPointDataStorage @Inject constructor(
    memory: SessionMemory
) : BankPointStorage {

    private val bankPointsCache: ReactiveCache<BankPoint> by memory.reactiveCache()

    override fun get(id: String): BankPoint? {
        return bankPointsCache[id]
    }

    override fun getAll(): List<BankPoint> {
        return bankPointsCache.getAll()
    }

    override fun getAllLive(): Observable<List<BankPoint>> {
        return bankPointsCache.getAllLive()
    }

    override fun getLive(
        location: LatLng,
        filters: Set<AtmsAndOfficesFilterStorageEntity>,
        query: String
    ): Observable<List<BankPoint>> {
        // Recomputed on every cache emission, so subscribers get a new sorted list whenever the
        // cache changes.
        return bankPointsCache.getAllLive().map {
            it.searchAndSortByDistance(
                location = location,
                filters = filters,
                query = query
            )
        }
    }

    override fun putAll(points: List<BankPoint>) {
        // Keyed by id; if the input holds the same id twice, associateBy keeps the last one.
        bankPointsCache.putAll(points.associateBy(BankPoint::id))
    }

    override fun get(
        location: LatLng,
        filters: Set<AtmsAndOfficesFilterStorageEntity>,
        query: String
    ): List<BankPoint> {
        val bankPoints = bankPointsCache.getAll()
        return bankPoints.searchAndSortByDistance(
            location = location,
            filters = filters,
            query = query
        )
    }

    /**
     * No distance or query check here, so the cache's order is kept and points at any distance
     * pass.
     */
    override fun getLive(filters: Set<AtmsAndOfficesFilterStorageEntity>): Observable<List<BankPoint>> {
        return bankPointsCache.getAllLive().map { it.filterPoints(filters) }
    }

    override fun get(ids: List<String>): List<BankPoint> {
        // Ids with no cached point are dropped; the result follows the order of ids and repeats
        // duplicates.
        return ids.mapNotNull { bankPointsCache[it] }
    }
}


private fun List<BankPoint>.searchAndSortByDistance(
    query: String,
    location: LatLng,
    filters: Set<AtmsAndOfficesFilterStorageEntity>
): List<BankPoint> {
    // Each distance is computed once and paired with its point, so the filter and the sort reuse
    // it. The && short-circuits, so the range check runs first. sortedBy is stable, so points at
    // equal distance keep their cache order.
    return asSequence()
        .map { it to it.address.toLatLng().distanceTo(location) }
        .filter { (point, distance) ->
            distance.isWithinRange() && point.matchesFilters(filters) &&
                    point.matchesQuery(query.toLowerCase(Locale.getDefault()))
        }
        .sortedBy { (_, distance) -> distance }
        .map { (point, _) -> point }
        .toList()
}

private fun List<BankPoint>.filterPoints(
    filters: Set<AtmsAndOfficesFilterStorageEntity>
): List<BankPoint> {
    return asSequence()
        .filter { it.matchesFilters(filters) }
        .toList()
}
