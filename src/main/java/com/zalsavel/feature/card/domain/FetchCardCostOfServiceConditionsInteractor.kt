/*
 * Loads cost-of-service conditions for one card as an Optional inside LcenState. The card is taken
 * via firstCard, and fetchConditionsOrNone decides whether to query the repository, build a local
 * result or return None. Any error in that chain is turned into None before the LcenState
 * conversion, so the caller receives an empty Optional instead of an error.
 */
package com.zalsavel.feature.card.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CostOfService
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FetchCardCostOfServiceConditionsInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(bankProductId: String): Observable<LcenState<Optional<CostOfServiceConditions>>> =
        cardRepository.firstCard(bankProductId)
            .flatMap { card ->
                fetchConditionsOrNone(bankProductId, card)
            }
            .onErrorReturn { None }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    private fun fetchConditionsOrNone(
        bankProductId: String,
        card: Card,
    ): Single<Optional<CostOfServiceConditions>> {
        // A card without available conditions gives None. An available main card triggers a
        // repository request. An available non-main card gets CostOfService.free() with an empty
        // list and makes no request.
        return if (card.isCostOfServiceConditionsAvailable) {
            val costOfService =
                if (card.isMain) {
                    cardRepository.fetchCostOfServiceConditions(bankProductId)
                } else {
                    Single.just(CostOfServiceConditions(CostOfService.free(), emptyList()))
                }
            // Wraps the conditions in an Optional so that this branch and the None branch share
            // one Single type.
            costOfService.map { costOfServiceConditions -> costOfServiceConditions.toOptional() }
        } else {
            Single.just(None)
        }
    }
}
