/*
 * Sends a card reissue request once its three inputs are gathered: the stored cardholder name, the
 * office chosen in the selected reissue city, and the card for the product. Single.zip takes the
 * first value of each source and passes them as a triple to requestReissueFor. The returned
 * Completable is scheduled and then turned into an LcenState<Unit> stream. If a source completes
 * without emitting, firstOrError fails and no request is sent.
 */
package com.zalsavel.feature.cardreissue.domain

import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.Point
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToTriple
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Triple
import kotlin.Unit

class ReissueCardInteractor @Inject constructor(
    private val reissueRepository: ReissueRepository,
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(bankProductId: String): Observable<LcenState<Unit>> {
        return Single.zip(
            reissueRepository.getCardholderNameLive(bankProductId).firstOrError(),
            reissueRepository.reissueCityLive
                .filterSome()
                .map { it.officeOf() }
                .firstOrError(),
            cardRepository.firstCard(bankProductId),
            zipToTriple()
        ).flatMapCompletable { requestReissueFor(bankProductId, it) }
            .scheduleIoToUi(scheduler)
            .toLcenEventObservable()
    }

    private fun requestReissueFor(
        bankProductId: String,
        triple: Triple<String?, Point.Office, Card>
    ): Completable {
        val (name, office, card) = triple
        return reissueRepository.requestReissue(
            bankProductId = bankProductId,
            cardholderName = name.orEmpty(),
            cardId = card.cardId,
            officeId = office.rdmId,
            officeName = office.pointTitle
        )
    }

    private fun City.officeOf(): Point.Office = selectedOffice
}
