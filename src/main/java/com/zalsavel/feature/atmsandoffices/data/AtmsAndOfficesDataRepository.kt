/*
 * Serves bank points to the domain layer from local storage, and fills that storage from the
 * network. Live reads come from the storages as storage entities and are mapped to domain entities
 * on every emission. A text search also records its query when it finds results. Fetching a region
 * first checks the stored loaded regions, then requests a wider area from the API, saves the last
 * requested region, marks the region as loaded and writes the points. Applied filters and recently
 * viewed ids are kept in their own storages.
 */
package com.zalsavel.feature.atmsandoffices.data

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.atmsandoffices.data.network.AtmsAndOfficesApi
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesAppliedFiltersStorage
import com.zalsavel.feature.atmsandoffices.data.storage.AtmsAndOfficesRecentSuccessfulQueriesStorage
import com.zalsavel.feature.atmsandoffices.data.storage.BankPointStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RecentViewedAtmsAndOfficesStorage
import com.zalsavel.feature.atmsandoffices.data.storage.RegionStorage
import com.zalsavel.feature.atmsandoffices.data.storage.entity.AtmsAndOfficesFilterStorageEntity
import com.zalsavel.feature.atmsandoffices.data.storage.mapper.makeIdUnique
import com.zalsavel.feature.atmsandoffices.data.storage.mapper.toDomainEntity
import com.zalsavel.feature.atmsandoffices.data.storage.mapper.toStorageEntity
import com.zalsavel.feature.atmsandoffices.domain.AtmsAndOfficesRepository
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import com.zalsavel.feature.atmsandoffices.domain.util.contains
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class AtmsAndOfficesDataRepository @Inject constructor(
    private val bankPointStorage: BankPointStorage,
    private val recentViewedAtmsAndOfficesStorage: RecentViewedAtmsAndOfficesStorage,
    private val recentSuccessfulQueriesStorage: AtmsAndOfficesRecentSuccessfulQueriesStorage,
    private val regionStorage: RegionStorage,
    private val appliedFiltersStorage: AtmsAndOfficesAppliedFiltersStorage,
    private val api: AtmsAndOfficesApi
) : AtmsAndOfficesRepository {

    /**
     * Every emission of the storage query passes through recordQueryAndEmit, not just the first
     * one, so the query is recorded again each time the matching results change while the query is
     * non-blank and the results are non-empty.
     */
    override fun getBankPointsLive(location: LatLng, filters: Set<AtmsAndOfficesFilter>, query: String): Observable<List<BankPoint>> {
        return bankPointStorage.getLive(location.toStorageEntity(), filters.toStorageFilters(), query)
            .map { it.map { storageEntity -> storageEntity.toDomainEntity() } }
            .flatMap { recordQueryAndEmit(query, it) }
    }

    override fun getBankPointsLive(filters: Set<AtmsAndOfficesFilter>): Observable<List<BankPoint>> {
        return bankPointStorage.getLive(filters.toStorageFilters())
            .map { it.map { storageEntity -> storageEntity.toDomainEntity() } }
    }

    override fun getBankPointsLive(): Observable<List<BankPoint>> =
        bankPointStorage.getAllLive().map { it.map { storageEntity -> storageEntity.toDomainEntity() } }

    /**
     * Each id in the recent list is resolved with its own synchronous storage lookup. An id with
     * no stored point makes checkNotNull throw inside map, which ends the stream with an
     * IllegalStateException.
     */
    override fun getRecentViewedBankPointsLive(): Observable<List<BankPoint>> =
        recentViewedAtmsAndOfficesStorage.getLive().map { list ->
            list.map { id -> checkNotNull(bankPointStorage.get(id)).toDomainEntity() }
        }

    override fun getRecentSuccessfulQueriesLive(): Observable<List<String>> = recentSuccessfulQueriesStorage.getLive()

    override fun getBankPoints(ids: List<String>): List<BankPoint> =
        bankPointStorage.get(ids).map { it.toDomainEntity() }

    /**
     * defer postpones the loaded-region check until subscription, so each subscription checks the
     * regions stored at that moment rather than when this method was called.
     */
    override fun fetchBankPoints(region: Region): Completable = Completable.defer {
        fetchRegionIfNotLoaded(region)
    }

    override fun getAppliedFiltersLive(): Observable<Set<AtmsAndOfficesFilter>> =
        appliedFiltersStorage.getLive().map { it.toDomainFilters() }

    override fun getAllLoadedRegions(): List<Region> = regionStorage.getAllLoadedRegions().map { it.toDomainEntity() }

    override fun getLastRequestedRegion(): Region? = regionStorage.lastRequestedRegion?.toDomainEntity()

    override fun getBankPoint(id: String): BankPoint? = bankPointStorage.get(id)?.toDomainEntity()

    override fun addRecentViewedBankPoint(bankPointId: String) {
        recentViewedAtmsAndOfficesStorage.add(bankPointId)
    }

    /**
     * Nothing is written until the returned Completable is subscribed, and replaceAll then
     * receives the whole converted set at once.
     */
    override fun applyFilters(filters: Set<AtmsAndOfficesFilter>): Completable =
        Completable.fromAction { replaceAppliedFilters(filters) }

    private fun replaceAppliedFilters(filters: Set<AtmsAndOfficesFilter>) {
        appliedFiltersStorage.replaceAll(filters.map { it.toStorageEntity() }.toSet())
    }

    private fun Set<AtmsAndOfficesFilterStorageEntity>.toDomainFilters(): Set<AtmsAndOfficesFilter> =
        map { it.toDomainEntity() }.toSet()

    // Requests a region with doubled radius unless an already loaded region covers it
    private fun fetchRegionIfNotLoaded(region: Region): Completable {
        val currentlyLoadedRegions = getAllLoadedRegions()
        val isRegionFetched = currentlyLoadedRegions.any { it.contains(region) }
        return if (currentlyLoadedRegions.isEmpty() || !isRegionFetched) {
            // Example: a 5 km region that no loaded region covers is requested as 10 km, and that
            // 10 km region is the one later stored as loaded for future contains checks.
            requestBankPoints(region.copy(radiusKm = region.radiusKm * 2))
        } else {
            Completable.complete()
        }
    }

    private fun requestBankPoints(region: Region): Completable {
        // The last requested region is saved before the API call starts, so it holds the doubled
        // region even when the request later fails.
        return Completable.fromAction { saveLastRequestedRegion(region) }
            .andThen(
                api.getAtmsAndOffices(region.latitude, region.longitude, region.radiusKm)
                    .convert()
                    .flatMapCompletableAction { bankPoints ->
                        regionStorage.addLoadedRegion(region.toStorageEntity())
                        // The region is marked as loaded before its points are written, and both
                        // steps run in the action that receives the converted API result.
                        storeBankPoints(bankPoints)
                    }
            )
    }

    private fun saveLastRequestedRegion(region: Region) {
        regionStorage.lastRequestedRegion = region.toStorageEntity()
    }

    private fun storeBankPoints(list: List<BankPoint>) {
        // makeIdUnique runs on each domain entity before conversion, so the stored entities carry
        // the adjusted ids.
        val bankPoints = list.map { it.makeIdUnique().toStorageEntity() }
        this.bankPointStorage.putAll(bankPoints)
    }

    private fun recordQueryAndEmit(
        query: String,
        atmsAndOffices: List<BankPoint>
    ): ObservableSource<List<BankPoint>> {
        // andThen holds back the list until the query has been recorded; if recording throws, the
        // error is emitted instead of the list.
        return Completable
            .fromAction { recordRecentQuery(query, atmsAndOffices) }
            .andThen(Observable.just(atmsAndOffices))
    }

    private fun recordRecentQuery(query: String, atmsAndOffices: List<BankPoint>) {
        // Example: a query of only spaces that has results, or "atm" with an empty list, is not
        // recorded; only non-blank queries that found at least one point are added.
        if (query.isNotBlank() && atmsAndOffices.isNotEmpty()) {
            recentSuccessfulQueriesStorage.add(query)
        }
    }
}
