/*
 * Computes the commission for moving a Money sum from a source product to a destination and checks
 * that the source can cover it. invoke resolves both products through fetchSourceAndDestination.
 * calculateCommissionResult then asks the repository for a commission only when the source is a
 * CreditCard, and uses zero otherwise. buildCommissionResult rejects the result when the sum plus
 * the commission exceeds the source balance.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.metaloperations.domain.entity.CommissionResult
import com.zalsavel.feature.metaloperations.domain.entity.GetCommissionParameters
import com.zalsavel.feature.metaloperations.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import io.reactivex.Single
import javax.inject.Inject

class GetCommissionInteractor @Inject constructor(
    private val repository: MetalOperationsRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The zero commission keeps the sum's currency, so the later addition works on the same
     * currency.
     */
    private fun zeroCommission(sum: Money) = Single.just(Money(0L, sum.currency))

    private fun calculateCommissionResult(sum: Money, pair: Pair<BankProduct, BankProduct>): Single<CommissionResult> {
        val (source, destination) = pair
        val commissionMaybe = if (source is CreditCard) {
            repository.calculateCommission(GetCommissionParameters(source, destination, sum))
        } else {
            zeroCommission(sum)
        }
        return commissionMaybe.map { commission ->
            buildCommissionResult(
                sum = sum,
                source = source,
                destination = destination,
                commission = commission
            )
        }
    }

    private fun buildCommissionResult(
        sum: Money,
        source: BankProduct,
        destination: BankProduct,
        commission: Money
    ): CommissionResult {
        // Example: a sum of 1000, a commission of 15 and a balance of 1010 give 1015, which
        // exceeds 1010 and throws. With a balance of 1015 the check passes, because equality is
        // allowed.
        val sumWithCommission = sum.amount + commission.amount
        if (sumWithCommission > source.balance) {
            // The error is thrown inside map, so it surfaces as an error of the returned Single.
            // The total is reported in the commission's currency.
            throw CommissionCalculationError(
                amountWithCommission = commission.copy(amount = sumWithCommission),
                commission = commission
            )
        }
        return CommissionResult(commission, source, destination)
    }

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money,
        operation: MetalOperation
    ): Single<CommissionResult> {
        return fetchSourceAndDestination(repository, sourceId, destinationId, operation)
            .flatMap { calculateCommissionResult(sum, it) }
            .scheduleIoToUi(scheduler)
    }
}
