/*
 * Joins a card and its optional credit details for one bankProductId into a single stream of
 * LcenState pairs.
 */
package com.zalsavel.feature.card.graceperiod.domain

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import javax.inject.Inject

class GetGracePeriodInfoInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val getCardLive: GetCardLiveInteractor,
    private val getCardDetailsLive: GetCardDetailsLiveInteractor
) {
    /**
     * combineLatest emits only after both sources have emitted, then on each new value, paired
     * with the other's latest. Card C1 and details D1 give (C1, D1), and a later C2 gives (C2,
     * D1).
     */
    operator fun invoke(bankProductId: String): Observable<LcenState<Pair<Card, Optional<CreditCardDetails>>>> =
        Observable.combineLatest(
            getCardLive(bankProductId),
            getCardDetailsLive(bankProductId),
            zipToPair<Card, Optional<CreditCardDetails>>()
        )
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
