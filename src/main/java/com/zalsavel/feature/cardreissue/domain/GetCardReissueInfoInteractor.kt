/*
 * Exposes the live card reissue info strings from the reissue repository, scheduled with
 * scheduleIoToUi.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardReissueInfoInteractor @Inject constructor(
    private val reissueRepository: ReissueRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<String> {
        return reissueRepository.cardReissueInfoLive.scheduleIoToUi(scheduler)
    }

}
