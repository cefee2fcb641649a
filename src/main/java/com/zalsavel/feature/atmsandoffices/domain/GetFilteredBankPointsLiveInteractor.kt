/*
 * Streams the bank points to show. When filterOffices is set, it uses a fixed filter of open bank
 * offices and narrows the result with filterOfficesWithCardReissuance against the office ids in
 * SelectedPointStorage. Otherwise the points follow the user's applied filters.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.util.filterOfficesWithCardReissuance
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetFilteredBankPointsLiveInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val selectedPointStorage: SelectedPointStorage,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(filterOffices: Boolean): Observable<List<BankPoint>> {
        // defer delays the getAppliedFiltersLive call until subscription. switchMap then drops the
        // previous points query whenever a new filter set arrives.
        return Observable.defer {
            if (filterOffices) {
                Observable.just(setOf<AtmsAndOfficesFilter>(AtmsAndOfficesFilter.Required.OpenBankOffices))
            } else {
                atmsAndOfficesRepository.getAppliedFiltersLive()
            }
        }
            .switchMap { filters ->
                atmsAndOfficesRepository.getBankPointsLive(filters = filters)
            }
            .map { bankPoints ->
                if (filterOffices) {
                    // getOfficeIds is read again for every emitted list, so a changed stored
                    // selection shows up with the next list.
                    filterOfficesWithCardReissuance(
                        bankPoints,
                        selectedPointStorage.getOfficeIds()
                    )
                } else {
                    bankPoints
                }
            }
            .scheduleIoToUi(scheduler)
    }
}
