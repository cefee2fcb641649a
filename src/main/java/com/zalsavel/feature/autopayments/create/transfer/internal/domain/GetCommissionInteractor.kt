/*
 * Works out the commission for moving a sum between two products given by id, and checks that the
 * source can cover it. Both products are fetched first. A credit card source gets a commission
 * calculated by the repository, and any other source gets a zero commission. The total is then
 * checked against the source balance before being wrapped in a CommissionResult.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.CommissionResult
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.GetCommissionParameters
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard

import io.reactivex.Single

import javax.inject.Inject

class GetCommissionInteractor @Inject constructor(
        private val repository: InternalTransferAutopaymentRepository,
        private val scheduler: ThreadScheduler
) {

    operator fun invoke(
            sourceId: String,
            destinationId: String,
            sum: Money
    ): Single<CommissionResult> {
        // A throw inside the map becomes an error of the returned Single. Callers therefore
        // receive CommissionCalculationError through onError rather than as a crash.
        return fetchSourceAndDestination(repository, sourceId, destinationId)
                .flatMap { (source, destination) ->
                    // Only credit cards are charged a commission; other sources get a zero one
                    when (source) {
                        is CreditCard -> repository.calculateCommission(GetCommissionParameters(
                                source,
                                destination,
                                sum
                        ))
                        else -> createZeroCommission(sum)
                    }
                        .map { commission -> buildCommissionResult(sum, source, destination, commission) }
                }
                .scheduleIoToUi(scheduler)
    }

    /**
     * The zero commission keeps the currency of the sum.
     */
    private fun createZeroCommission(sum: Money): Single<Money> = Single.just(Money(0L, sum.currency))

    private fun buildCommissionResult(sum: Money, source: BankProduct, destination: BankProduct, commission: Money): CommissionResult {
        // Example: a sum of 1000 and a commission of 15 give 1015, which is then compared with the
        // source balance.
        val sumWithCommission = sum.amount + commission.amount
        if (sumWithCommission > source.balance) {
            // The error carries the commission's fields with the total as its amount, plus the
            // commission itself. With a balance of 1010, the total of 1015 above throws, while a
            // balance of exactly 1015 passes.
            throw CommissionCalculationError(commission.copy(amount = sumWithCommission), commission)
        }

        return CommissionResult(
                commission = commission,
                source = source,
                destination = destination
        )
    }
}
