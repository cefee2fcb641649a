/*
 * Computes the commission for paying from a card and reports it as a load-state stream that
 * carries only the money amount. The card for the source id is fetched first, and only then is it
 * read. Its card id then replaces the source id in the params sent to the repository's commission
 * calculation. The result is scheduled with the io-to-ui helper.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.templates.create.data.CreateTemplateRepository
import com.zalsavel.feature.templates.create.domain.model.CommissionCalculationParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val createTemplateRepository: CreateTemplateRepository,
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(params: CommissionCalculationParams): Observable<LcenState<Money>> {
        // andThen subscribes to the card read only after fetchCard completes, so a failed fetch
        // ends the stream with its error and no commission is calculated.
        return cardRepository.fetchCard(params.sourceId)
            .andThen(cardRepository.firstCard(params.sourceId))
            .flatMap { commissionFor(params, it) }
            .toLcenEventObservable { state: LcenState<PaymentCommission> ->
                when (state) {
                    is LcenState.Content -> LcenState.Content(state.value.amount)
                    is LcenState.None -> state
                    is LcenState.Loading -> state
                    is LcenState.Error -> state
                }
            }
            .scheduleIoToUi(scheduler)
    }

    /**
     * copy keeps every other field of params and swaps in the card's cardId as sourceId, so the
     * calculation uses the card id rather than the id the caller passed.
     */
    private fun commissionFor(
        params: CommissionCalculationParams,
        card: Card
    ) = createTemplateRepository.calculateCommission(params.copy(sourceId = card.cardId))
}
