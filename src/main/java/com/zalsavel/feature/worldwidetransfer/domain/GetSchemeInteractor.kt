/*
 * Loads the transfer scheme from the repository and exposes it as a stream of LcenState values
 * passed through scheduleIoToUi, so callers observe states rather than a bare value.
 */
package com.zalsavel.feature.worldwidetransfer.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.worldwidetransfer.data.WesternUnionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSchemeInteractor @Inject constructor(
        private val repository: WesternUnionRepository,
        private val scheduler: ThreadScheduler
) {

    /**
     * Each call builds a fresh chain from repository.getScheme(), and nothing is kept between
     * calls here.
     */
    operator fun invoke(): Observable<LcenState<WorldwideTransferScheme>> =
            repository.getScheme()
                    .toLcenEventObservable()
                    .scheduleIoToUi(scheduler)
}
