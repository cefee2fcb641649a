/*
 * Requests the debit and credit-site card lists from the repository and pairs them into one
 * AvailableCards value. The result is exposed as an LcenState stream that is scheduled from IO to
 * the UI thread, so the showcase receives both lists together in a single emission.
 */
package com.zalsavel.feature.cardorderv2.showcase.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.entity.showcase.AvailableCards
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetAvailableCardsInteractor @Inject constructor(private val cardShowcaseRepository: CardShowcaseRepository,
                                                      private val threadScheduler: ThreadScheduler) {

    operator fun invoke(): Observable<LcenState<AvailableCards>> {
        // zipWith emits only after both Singles succeed. If either request fails, the combined
        // Single fails and the other list is dropped, so no partial showcase is emitted.
        return cardShowcaseRepository.getAvailableCards(CardShowcaseType.DEBIT)
                .zipWith(
                        cardShowcaseRepository.getAvailableCards(CardShowcaseType.CREDIT_SITE),
                        BiFunction<List<AvailableCard>, List<AvailableCard>, AvailableCards> { debitCards, creditCards ->
                            combineCards(debitCards, creditCards)
                        }
                )
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }

    /**
     * The debit list is always the first argument and the credit-site list the second.
     */
    private fun combineCards(
            debitCards: List<AvailableCard>,
            creditCards: List<AvailableCard>
    ) = AvailableCards(debitCards, creditCards)
}
