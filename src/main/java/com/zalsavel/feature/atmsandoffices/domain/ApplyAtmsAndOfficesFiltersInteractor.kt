/*
 * Stores the chosen filter set through the repository and reports the write's progress as an
 * LcenState stream scheduled with the injected ThreadScheduler.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ApplyAtmsAndOfficesFiltersInteractor @Inject constructor(
    private val repository: AtmsAndOfficesRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The repository call returns a Completable with no value, so success is expressed as
     * LcenState of Unit.
     */
    operator fun invoke(filters: Set<AtmsAndOfficesFilter>): Observable<LcenState<Unit>> =
        repository.applyFilters(filters).toLcenEventObservable().scheduleIoToUi(scheduler)
}
