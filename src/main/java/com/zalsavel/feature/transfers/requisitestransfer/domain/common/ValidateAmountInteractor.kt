/*
 * Validates a transfer amount by loading the source product and the transfer limits together. It
 * then checks the amount against balance, minimum and maximum in that order. The first failed
 * check surfaces as an error of the returned Maybe, and a passing amount is emitted in the
 * source's currency.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.TransferLimits
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * Интерактор проверки выбранной суммы операции на доступность баланса и лимиты для счёта.
 */
class ValidateAmountInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        sourceId: String,
        sum: Money
    ): Maybe<Money> = repository.getSource(sourceId)
        .zipWith(repository.getLimitations(), zipToPair())
        .map { (source, limits) -> source.checkAmount(sum, limits) }
        .scheduleIoToUi(threadScheduler)

    private fun BankProduct.checkAmount(
        money: Money,
        limits: TransferLimits
    ): Money {
        val amountCurrency = fromLegacyCurrencyDomainMapper(this.currency)
        // The caller's currency is replaced by the source's, so all checks and returned values use
        // the source currency.
        val requestedAmount = money.copy(currency = amountCurrency)

        // Order matters: with balance 50, minSum 10 and sum 70, the balance error is thrown, not a
        // limit error. Amounts equal to the balance, minSum or maxSum pass.
        if (this.balance < requestedAmount.amount) {
            throw BalanceTooLowForTransfer(requestedAmount)
        }

        if (requestedAmount.amount < limits.minSum) {
            throw AmountLowerThenMinimumLimit(Money(limits.minSum, amountCurrency))
        }

        if (requestedAmount.amount > limits.maxSum) {
            throw AmountUpperThenMaximumLimit(Money(limits.maxSum, amountCurrency))
        }

        return requestedAmount
    }
}
