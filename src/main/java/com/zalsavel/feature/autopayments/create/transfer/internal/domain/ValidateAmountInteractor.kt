/*
 * Validates a transfer amount for a source and a destination product and, on success, emits the
 * same amount. invoke loads both products through fetchSourceAndDestination, then reads Limits
 * from the repository and runs validateTransfer inside map. Each rule ends the chain by throwing a
 * typed error. The checks run in a fixed order: matching currency, balance, minimum and maximum
 * limits, the deposit withdrawal cap, then the deposit refill cap. The first check that fails
 * decides which error is thrown.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.entity.Limits
import com.zalsavel.feature.autopayments.create.transfer.internal.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import io.reactivex.Single
import javax.inject.Inject

class ValidateAmountInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money
    ): Single<Money> = fetchSourceAndDestination(repository, sourceId, destinationId)
        .flatMap { checkAgainstLimits(sum, it) }
        .scheduleIoToUi(scheduler)

    private fun checkAgainstLimits(
        operationAmount: Money,
        productPair: Pair<BankProduct, BankProduct>
    ): Single<Money> = repository.getLimitations()
        .map { limit -> validateTransfer(productPair.first, productPair.second, operationAmount, limit) }

    private fun validateTransfer(
        source: BankProduct,
        destination: BankProduct,
        newOperationAmount: Money,
        limit: Limits
    ): Money {
        val currencyPair = CurrencyPair(
            source.currency.fromLegacyCurrencyDomainMapper(),
            destination.currency.fromLegacyCurrencyDomainMapper()
        )
        if (source.currency != destination.currency) {
            throw CurrencyDoesNotMatch
        }
        // minAmount in Limits is a bare number, so it is wrapped in the source currency to build
        // the error payload. maxAmount is wrapped later in the sum's currency instead.
        validateBalanceAndLimits(source, newOperationAmount, Money(limit.minAmount, currencyPair.sourceCurrency), limit)
        if (source is Deposit) validateMaxWithdrawal(source, newOperationAmount)
        if (destination is Deposit) validateMaxRefill(destination, newOperationAmount)
        return newOperationAmount
    }

    private fun validateMaxRefill(destination: Deposit, newOperationAmount: Money) {
        // A null cap means there is no refill limit, so the check is skipped, while a cap of 0
        // rejects every sum. Example: a cap of 1000 and a sum of 1500 throws with a max of 1000 in
        // the sum's currency.
        val maxRefillMoney = destination.maxRefillMoney?.amount ?: return
        if (maxRefillMoney == 0L || newOperationAmount.amount > maxRefillMoney) throw RefillSumTooBig(
            Money(maxRefillMoney, newOperationAmount.currency),
            newOperationAmount
        )
    }

    private fun validateBalanceAndLimits(
        account: BankProduct,
        newAmount: Money,
        minLimit: Money,
        limit: Limits
    ) {
        // Only the first matching branch throws. A sum of 1000 against a balance of 500 reports a
        // low balance even if it also exceeds maxAmount. A sum exactly equal to the balance or to
        // either limit passes.
        when {
            account.balance < newAmount.amount ->
                throw BalanceTooLowForTransfer(newAmount)
            newAmount.amount < minLimit.amount ->
                throw AmountLowerThenMinimumLimit(minLimit)
            newAmount.amount > limit.maxAmount ->
                throw AmountUpperThenMaximumLimit(Money(limit.maxAmount, newAmount.currency))
        }
    }

    private fun validateMaxWithdrawal(source: Deposit, newOperationAmount: Money) {
        val maxWithdrawMoney = source.maxWithdrawMoney?.amount ?: return
        if (maxWithdrawMoney == 0L || newOperationAmount.amount > maxWithdrawMoney) {
            // minDepositBalance is the balance minus the cap: a balance of 10000 with a cap of
            // 3000 gives 7000.
            throw WithdrawalSumTooBig(
                Money(source.balance.minus(maxWithdrawMoney), newOperationAmount.currency),
                Money(maxWithdrawMoney, newOperationAmount.currency),
                newOperationAmount
            )
        }
    }
}
