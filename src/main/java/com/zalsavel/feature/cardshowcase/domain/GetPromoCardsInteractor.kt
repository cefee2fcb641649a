/*
 * Exposes the full promo card list as an Observable of LcenState by passing the repository Single
 * through toLcenEventObservable. The result is then scheduled with the shared ThreadScheduler.
 */
package com.zalsavel.feature.cardshowcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPromoCardsInteractor @Inject constructor(
    private val cardShowcaseRepository: CardShowcaseRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * This class caches nothing, so every call goes back to the repository.
     */
    operator fun invoke(
        isAuthZone: Boolean,
    ): Observable<LcenState<List<PromoCard>>> =
        cardShowcaseRepository
            .getPromoCards(isAuthZone)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
