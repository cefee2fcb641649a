/*
 * Builds a request covering the year up to the current moment and passes it to the repository. The
 * result is converted into an Observable of LcenState and scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.airback.history.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.common.data.network.request.AirBackCompensationRequest
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.history.domain.model.AirBackCompensation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

class FetchAirbackHistoryInteractor @Inject constructor(
    private val airBackRepository: AirBackRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<AirBackCompensation>> {
        val to = DateTime.now()
        // Both dates are fixed when invoke is called, not when the Observable is subscribed. For
        // example, invoking at noon on some day gives a from value of noon on that day one year
        // earlier.
        val from = to.minusYears(1)

        return AirBackCompensationRequest(from, to)
            .let(airBackRepository::getAirBackCompensation)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
