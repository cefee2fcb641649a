/*
 * Turns the repository's region-fetch Completable into an LcenState stream, scheduled with the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fetches bank points of a region and emits the loading state.
 */
class FetchAtmsAndOfficesInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * The state carries Unit because fetchBankPoints only signals completion or failure, so
     * subscribers learn whether loading finished, not which points arrived.
     */
    operator fun invoke(region: Region): Observable<LcenState<Unit>> =
        atmsAndOfficesRepository.fetchBankPoints(region).toLcenEventObservable().scheduleIoToUi(threadScheduler)
}
