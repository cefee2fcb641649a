/*
 * Places a card order through the showcase repository and returns the resulting order number as a
 * stream of LcenState values, with threading handled by scheduleIoToUi on the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.cardordercheck.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.legacy.data.network.api.request.showcase.OrderCardRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class OrderCardInteractor @Inject constructor(
        private val cardShowcaseRepository: CardShowcaseRepository,
        private val threadScheduler: ThreadScheduler
) {
    /**
     * Each repository response is reduced to its orderNum before toLcenEventObservable wraps it
     * into LcenState values; the state carries Int?, so the order number may be null.
     */
    operator fun invoke(isAuth: Boolean, orderCardRequest: OrderCardRequest): Observable<LcenState<Int?>> =
            cardShowcaseRepository
                    .orderCard(isAuth, orderCardRequest)
                    .map { it.orderNum }
                    .toLcenEventObservable()
                    .scheduleIoToUi(threadScheduler)
}
