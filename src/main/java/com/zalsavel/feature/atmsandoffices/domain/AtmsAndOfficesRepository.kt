package com.zalsavel.feature.atmsandoffices.domain

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Fetch methods load data and return Completables, while the Live methods return Observables for
 * reading it. getLastRequestedRegion must be non-null before FetchNearestBankPointsInteractor
 * runs, because that interactor requires it.
 */
interface AtmsAndOfficesRepository {
    /**
     * Returns last requested region.
     */
    fun getLastRequestedRegion(): Region?

    /**
     * Fetches bank points of the given [region].
     */
    fun fetchBankPoints(region: Region): Completable

    /**
     * Returns all loaded regions.
     */
    fun getAllLoadedRegions(): List<Region>

    /**
     * Returns data without filtering.
     */
    fun getBankPointsLive(): Observable<List<BankPoint>>

    /**
     * Returns bank points that match [filters].
     */
    fun getBankPointsLive(filters: Set<AtmsAndOfficesFilter>): Observable<List<BankPoint>>

    /**
     * Returns bank points near [location] that match input [query] and [filters].
     */
    fun getBankPointsLive(location: LatLng, filters: Set<AtmsAndOfficesFilter>, query: String = ""): Observable<List<BankPoint>>

    /**
     * Returns bank points that have been previously chosen by a user.
     */
    fun getRecentViewedBankPointsLive(): Observable<List<BankPoint>>

    /**
     * Returns set of filters that were applied last time.
     */
    fun getAppliedFiltersLive(): Observable<Set<AtmsAndOfficesFilter>>

    /**
     * Stores filters.
     */
    fun applyFilters(filters: Set<AtmsAndOfficesFilter>): Completable

    /**
     * Stores recent viewed bank point.
     */
    fun addRecentViewedBankPoint(bankPointId: String)

    /**
     * Returns recent successful search queries.
     */
    fun getRecentSuccessfulQueriesLive(): Observable<List<String>>

    /**
     * If there is no such bank point in data set, null will be returned.
     */
    fun getBankPoint(id: String): BankPoint?

    /**
     * Returns bank points with the given [ids].
     */
    fun getBankPoints(ids: List<String>): List<BankPoint>
}
