/*
 * Builds the stream of cards the user can reissue in the app, wrapped in LcenState. Cards from the
 * repository are kept only when reissue is available in the app and no reissue is already active.
 * The result goes through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.cardreissue.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import javax.inject.Inject

class GetReissueCardsInteractor @Inject constructor(
        private val cardRepository: CardRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<LcenState<List<Card>>> =
            cardRepository.allSupportedCards()
                    .filterList { it.reissue.isAvailableInApp && !it.reissue.isCardReissueActive }
                    .toLcenEventObservable {
                        when {
                            // An empty filtered list becomes LcenState.None rather than empty
                            // Content. For example, three cards that all have an active reissue
                            // filter down to an empty list and yield None.
                            it is LcenState.Content && it.asContent().isEmpty() -> LcenState.None
                            else -> it
                        }
                    }
                    .scheduleIoToUi(threadScheduler)
}
