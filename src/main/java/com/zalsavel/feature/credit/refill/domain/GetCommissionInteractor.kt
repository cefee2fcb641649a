/*
 * Computes the commission for moving a sum from a source to a destination product and checks that
 * the source can cover sum plus commission. Both products are loaded through
 * fetchSourceAndDestination. A CreditCard source goes to the repository's commission calculation;
 * any other source gets a zero commission in the sum's currency. buildCommissionResult checks the
 * balance before wrapping the result in CommissionResult.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.credit.refill.domain.entity.CommissionResult
import com.zalsavel.feature.credit.refill.domain.entity.GetCommissionParameters
import com.zalsavel.feature.credit.refill.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard

import io.reactivex.Single

import javax.inject.Inject

class GetCommissionInteractor @Inject constructor(
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money
    ): Single<CommissionResult> =
        fetchSourceAndDestination(repository, sourceId, destinationId)
            .flatMap { (source, dest) ->
                val result = if (source is CreditCard) {
                    repository.calculateCommission(
                        params = GetCommissionParameters(
                            source = source,
                            destination = dest,
                            amount = sum
                        )
                    )
                } else {
                    zeroCommission(sum)
                }

                result.map { commission ->
                    buildCommissionResult(sum, source, dest, commission)
                }
            }
            .scheduleIoToUi(scheduler)

    private fun zeroCommission(money: Money): Single<Money> = Single.just(
        Money(
            amount = 0L,
            currency = money.currency
        )
    )

    companion object {

        private fun buildCommissionResult(
            sum: Money,
            source: BankProduct,
            destination: BankProduct,
            commission: Money
        ): CommissionResult {
            // Raw amounts are added and currencies are not compared here. Example: sum 1000 plus
            // commission 15 gives 1015, which exceeds a balance of 1010, so the call fails.
            val amountWithCommission = sum.amount + commission.amount
            if (amountWithCommission > source.balance) {
                // Thrown inside map, so it reaches subscribers as onError. The total keeps the
                // commission's currency through copy.
                throw CommissionCalculationError(
                    commission.copy(amount = amountWithCommission),
                    commission
                )
            }

            return CommissionResult(
                commission = commission,
                source = source,
                destination = destination
            )
        }
    }
}
