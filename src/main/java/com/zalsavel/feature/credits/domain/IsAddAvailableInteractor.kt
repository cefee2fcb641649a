/*
 * Decides whether adding a credit is offered. It combines the latest credit-existence and
 * physical-card values from two features with a feature toggle that is read again on each
 * emission.
 */
package com.zalsavel.feature.credits.domain

import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable

import javax.inject.Inject

class IsAddAvailableInteractor @Inject constructor(
    private val offersFeature: OffersFeature,
    private val cardsFeature: CardsFeature,
    private val scheduler: ThreadScheduler
) {

    private fun isAddAvailable(pair: Pair<Boolean, Boolean>): Boolean {
        val (isCredit, isPhysicalCard) = pair
        return !isCredit && isPhysicalCard && flipperPointIsEnabled(Features.creditViaWeb)
    }

    /**
     * combineLatest emits only after both sources have emitted once, then again whenever either
     * changes. For example, no existing credit, a physical card and the toggle on give true.
     */
    operator fun invoke(): Observable<Boolean> = Observable.combineLatest(
        offersFeature.isCreditExist(),
        cardsFeature.isPhysicalCardAvailable(),
        zipToPair()
    ).map(::isAddAvailable).scheduleIoToUi(scheduler)
}
