/*
 * Loads additional-card info for one card id, turning the repository's Single into an LcenState
 * observable scheduled through the ThreadScheduler, the same pattern as the eligibility check.
 */
package com.zalsavel.feature.additionalcard.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardsInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetAdditionalCardsInfoInteractor @Inject constructor(
    private val additionalCardsRepository: AdditionalCardsRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * cardId goes unchanged to the repository; blank or unknown ids are not checked here.
     */
    operator fun invoke(cardId: String): Observable<LcenState<AdditionalCardsInfo>> =
        additionalCardsRepository.getAdditionalCardsInfo(cardId)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
