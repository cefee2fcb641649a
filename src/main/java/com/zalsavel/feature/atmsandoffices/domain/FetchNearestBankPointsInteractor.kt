/*
 * Loads points for the last requested region, then streams the points near a reference location as
 * LcenState, under either the stored filters or a fixed open-offices filter. The filterOffices
 * flag picks the filter source, the location lookup mode and an extra narrowing to stored office
 * ids.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.util.filterOfficesWithCardReissuance
import com.zalsavel.feature.atmsandoffices.domain.util.mapToErrorIfEmptyContent
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fetches the nearest bank points regardless of visible area of the map.
 */
class FetchNearestBankPointsInteractor @Inject constructor(
    private val selectedPointStorage: SelectedPointStorage,
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val getReferencePointLocation: GetReferencePointLocationInteractor,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(filterOffices: Boolean): Observable<LcenState<List<BankPoint>>> =
        Observable.defer {
            // Inside defer, a missing last region throws at subscription and arrives as onError;
            // the live nearest-points query starts only after the fetch completes.
            requireNotNull(atmsAndOfficesRepository.getLastRequestedRegion())
                .let { atmsAndOfficesRepository.fetchBankPoints(it).andThen(getNearestBankPoints(filterOffices)) }
        }
            .map { if (filterOffices) filterOfficesWithCardReissuance(it, selectedPointStorage.getOfficeIds()) else it }
            .toLcenEventObservable { it.mapToErrorIfEmptyContent() }
            .scheduleIoToUi(threadScheduler)

    /**
     * switchMap drops the location lookup and query for the old filter set whenever a new set is
     * emitted; observeOn moves the repository query onto the io scheduler once the location
     * arrives.
     */
    private fun getNearestBankPoints(filterOffices: Boolean): Observable<List<BankPoint>> =
        getAppliedFilters(filterOffices)
            .switchMap { filters ->
                getReferencePointLocation.invoke(filterOffices)
                    .observeOn(threadScheduler.io())
                    .flatMapObservable { atmsAndOfficesRepository.getBankPointsLive(it, filters) }
            }

    private fun getAppliedFilters(filterOffices: Boolean): Observable<Set<AtmsAndOfficesFilter>> =
        Observable.defer {
            // true gives a one-element set that emits once; false follows the stored filters, so
            // each change re-runs the nearest query.
            if (filterOffices) {
                Observable.just(
                    setOf<AtmsAndOfficesFilter>(AtmsAndOfficesFilter.Required.OpenBankOffices)
                )
            } else {
                atmsAndOfficesRepository.getAppliedFiltersLive()
            }
        }
}
