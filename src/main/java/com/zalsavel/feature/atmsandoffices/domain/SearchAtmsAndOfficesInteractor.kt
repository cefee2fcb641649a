/*
 * Searches bank points by query near the user's location and emits the results as LcenState
 * events. Filters come from a fixed open-offices set when only offices are wanted, and otherwise
 * from the repository's live applied filters. Each new filter set starts a fresh search via
 * switchMap, dropping the one in progress. Each search gets the location, then takes the first
 * list from the repository's live point stream.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.defaultRegion
import com.zalsavel.feature.atmsandoffices.domain.util.contains
import com.zalsavel.feature.atmsandoffices.domain.util.mapToErrorIfEmptyContent
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Интерактор для поиска офисов по [query] (адресу например) и [filterOffices] (требуется ли фильтр по офисам)
 */
class SearchAtmsAndOfficesInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val getUserLocation: GetUserLocationInteractor,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(query: String, filterOffices: Boolean): Observable<LcenState<List<BankPoint>>> = Observable
        .defer { selectFilters(filterOffices) }
        .switchMap { searchBankPoints(this, filterOffices, query, it) }
        .scheduleIoToUi(scheduler)

    /**
     * Вернет текущие фильтры отображения
     *
     * Если отбираются только офисы, то вернет только фильтр офисов
     */
    private fun selectFilters(filterOffices: Boolean): Observable<Set<AtmsAndOfficesFilter>> {
        return if (filterOffices) {
            Observable.just(setOf(AtmsAndOfficesFilter.Required.OpenBankOffices))
        } else {
            atmsAndOfficesRepository.getAppliedFiltersLive()
        }
    }

    private fun searchBankPoints(
        interactor: SearchAtmsAndOfficesInteractor,
        filterOffices: Boolean,
        query: String,
        filters: Set<AtmsAndOfficesFilter>
    ): Observable<LcenState<List<BankPoint>>> {
        val lastRegion = interactor.atmsAndOfficesRepository.getLastRequestedRegion()
        // A null last region yields false.
        val hasSelectedLocation = lastRegion?.contains(defaultRegion) == true
        // Permission is skipped only for office-only searches without a selected location; e.g.
        // filterOffices true and no last region gives false.
        val requestPermission = !filterOffices || hasSelectedLocation
        return getUserLocation(requestPermission)
            .observeOn(interactor.scheduler.io())
            .flatMap { loadBankPoints(interactor, filters, query, it) }
            .toLcenEventObservable { it.mapToErrorIfEmptyContent() }
    }

    /**
     * Выполнит запрос на поиск точек по [filters], [query] и [location]
     */
    private fun loadBankPoints(
        interactor: SearchAtmsAndOfficesInteractor,
        filters: Set<AtmsAndOfficesFilter>,
        query: String,
        location: LatLng
    ): Single<List<BankPoint>> {
        return interactor.atmsAndOfficesRepository
            .getBankPointsLive(
                location,
                filters,
                query.trim()
            )
            .firstOrError()
    }
}
