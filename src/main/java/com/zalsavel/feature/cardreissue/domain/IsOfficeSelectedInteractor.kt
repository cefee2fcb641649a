/*
 * Forwards the repository's stream of whether an office has been selected, passed through
 * scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class IsOfficeSelectedInteractor @Inject constructor(
        private val reissueRepository: ReissueRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Boolean> {
        return reissueRepository.isOfficeSelected().scheduleIoToUi(scheduler)
    }
}
