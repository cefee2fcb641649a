/*
 * Exposes the live cardholder name for one bank product from the reissue repository, scheduled
 * with scheduleIoToUi. Its values may be null.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetCardholderNameInteractor @Inject constructor(
    private val reissueRepository: ReissueRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Observable<String?> {
        return reissueRepository.getCardholderNameLive(bankProductId).scheduleIoToUi(scheduler)
    }

}
