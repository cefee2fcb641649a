/*
 * Hands out the repository's live stream of the selected reissue city as Optional values, passed
 * through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.cardreissue.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.City
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedCityInteractor @Inject constructor(
        private val scheduler: ThreadScheduler,
        private val reissueRepository: ReissueRepository
) {

    operator fun invoke(): Observable<Optional<City>> {
        return reissueRepository.reissueCityLive.scheduleIoToUi(scheduler)
    }
}
