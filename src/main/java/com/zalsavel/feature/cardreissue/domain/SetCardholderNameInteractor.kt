/*
 * Saves the cardholder name for a bank product. It reports the outcome as an LcenState<Unit>
 * stream by converting the repository's Completable after scheduleIoToUi.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class SetCardholderNameInteractor @Inject constructor(
        private val reissueRepository: ReissueRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String, name: String): Observable<LcenState<Unit>> =
            reissueRepository.setCardholderName(bankProductId, name)
                    .scheduleIoToUi(scheduler)
                    .toLcenEventObservable()
}
