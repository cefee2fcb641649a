/*
 * Computes the commission for a provider autopayment from the chosen source card. It first runs
 * cardRepository.fetchCard for the source id, and only then reads that card through firstCard. It
 * then asks the autopayment repository for the commission using the card's cardId. The resulting
 * PaymentCommission states become Money states through CommissionToMoneyMapper before
 * scheduleIoToUi is applied.
 */
package com.zalsavel.feature.createproviderautopayment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository
import com.zalsavel.feature.createproviderautopayment.domain.model.CommissionCalculationParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Observable
import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val createProviderAutopaymentRepository: CreateProviderAutopaymentRepository,
    private val cardRepository: CardRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(params: CommissionCalculationParams): Observable<LcenState<Money>> {
        // fetchCard must finish before firstCard is subscribed, because andThen starts the second
        // source only after the first completes; if fetchCard fails, the chain ends before any
        // commission request is made.
        val commission = cardRepository
            .fetchCard(params.sourceId)
            .andThen(cardRepository.firstCard(params.sourceId))
            .flatMap { sourceCard ->
                calculateCommissionForCard(params, sourceCard)
            }
            .toLcenEventObservable(CommissionToMoneyMapper)
        return commission.scheduleIoToUi(scheduler)
    }

    /**
     * The params are copied with sourceId replaced by the loaded card's cardId, so the repository
     * gets the id found on the card rather than the one the caller passed; every other field stays
     * as given.
     */
    private fun calculateCommissionForCard(params: CommissionCalculationParams, sourceCard: Card) =
        createProviderAutopaymentRepository.calculateCommission(params.copy(sourceId = sourceCard.cardId))

    /**
     * Only Content is rebuilt, keeping just the commission's amount; None, Loading and Error pass
     * through unchanged.
     */
    private object CommissionToMoneyMapper : Function1<LcenState<PaymentCommission>, LcenState<Money>> {
        override fun invoke(commissionState: LcenState<PaymentCommission>): LcenState<Money> {
            return when (commissionState) {
                is LcenState.None -> commissionState
                is LcenState.Loading -> commissionState
                is LcenState.Content -> LcenState.Content(commissionState.value.amount)
                is LcenState.Error -> commissionState
            }
        }
    }
}
