/*
 * Exposes the repository's live stream of applied ATM and office filters as an Observable, with
 * threading set by scheduleIoToUi and the injected ThreadScheduler.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAtmsAndOfficesAppliedFiltersInteractor @Inject constructor(
    private val repository: AtmsAndOfficesRepository,
    private val scheduler: ThreadScheduler,
) {

    operator fun invoke(): Observable<Set<AtmsAndOfficesFilter>> {
        return repository.getAppliedFiltersLive().scheduleIoToUi(scheduler)
    }
}
