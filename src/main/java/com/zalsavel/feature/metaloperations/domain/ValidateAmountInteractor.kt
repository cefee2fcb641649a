/*
 * Validates a transfer amount between two bank products for a metal operation and emits the same
 * sum when every check passes. invoke loads the source and destination products, and
 * validateWithLimits pairs them with the limits and the first set of live exchange rates.
 * validateTransfer then runs the checks in a fixed order and throws an Error at the first failure,
 * which the Single emits as its error. The private helpers convert amounts across the
 * source-to-destination currency pair, using the rate found for that pair.
 */
package com.zalsavel.feature.metaloperations.domain

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.metaloperations.domain.entity.Limits
import com.zalsavel.feature.metaloperations.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.legacy.model.converter.doubleMoneyToLong

import io.reactivex.Single

import javax.inject.Inject

class ValidateAmountInteractor @Inject constructor(
        private val repository: MetalOperationsRepository,
        private val scheduler: ThreadScheduler
) {
    /**
     * The repository work runs through scheduleIoToUi with the injected scheduler, and on success
     * the emitted value is the unchanged input sum.
     */
    operator fun invoke(
            sourceId: String,
            destinationId: String,
            sum: Money,
            operation: MetalOperation
    ): Single<Money> =
            fetchSourceAndDestination(repository, sourceId, destinationId, operation)
                    .flatMap { sourceAndDestination ->
                        validateWithLimits(sum, sourceAndDestination)
                    }
                    .scheduleIoToUi(scheduler)

    /**
     * Only the first emission of the live rates stream is used, so a later rate change does not
     * re-run the checks. firstOrError makes the Single fail if that stream completes empty.
     */
    private fun validateWithLimits(
        sum: Money,
        sourceAndDestination: Pair<BankProduct, BankProduct>,
    ) = Single.zip(
        repository.getLimitations(),
        repository.getExchangeRatesLive().firstOrError(),
        zipToPair<Limits, List<ExchangeRate>>()
    ).map { limitsAndRates ->
        validateTransfer(sourceAndDestination.first, sourceAndDestination.second, sum, limitsAndRates)
    }

    /**
     * The currency argument only decides whether to convert. The direction of conversion comes
     * from the pair and its rate, so money already in that currency is returned unchanged.
     */
    private fun convertToCurrency(
            money: Money,
            currency: Money.Currency,
            pair: CurrencyPair,
            rates: List<ExchangeRate>
    ): Money {
        val rate = pair.findExchangeRate(rates)
        return if (currency != money.currency) {
            money.convertAmount(rate, pair)
        } else {
            money
        }
    }

    /**
     * When the source and destination currencies are equal, the minAmount argument is ignored and
     * limits.minAmount in the source currency applies. Otherwise the metal account minimum, or
     * limits.minMultiCurrencyAmount when that is null, is taken in the base currency and converted
     * to the sum's currency.
     */
    private fun minimumAmount(
            minAmount: Long?,
            limits: Limits,
            pair: CurrencyPair,
            currency: Money.Currency,
            rates: List<ExchangeRate>
    ): Money = if (pair.sourceCurrency == pair.destinationCurrency) {
        Money(limits.minAmount, pair.sourceCurrency)
    } else {
        convertToCurrency(
                Money(minAmount ?: limits.minMultiCurrencyAmount, pair.baseCurrency),
                currency,
                pair,
                rates
        )
    }

    private fun convertToProductCurrency(
            product: BankProduct,
            sum: Money,
            pair: CurrencyPair,
            rates: List<ExchangeRate>
    ): Money {
        val rate = pair.findExchangeRate(rates)
        val productCurrency = product.currency.fromLegacyCurrencyDomainMapper()
        return if (sum.currency != productCurrency) {
            sum.convertAmount(rate, pair)
        } else {
            sum
        }
    }

    private fun checkMaxRefill(
            depositToRefill: Deposit,
            sum: Money,
            rates: List<ExchangeRate>,
            pair: CurrencyPair
    ) {
        // A deposit without a refill limit passes this check.
        val maxRefill = depositToRefill.maxRefillMoney?.amount ?: return
        val rate = pair.findExchangeRate(rates)
        // convertedSum stays null when no conversion is needed, and it is passed to the error as
        // null.
        val convertedSum = if (pair.destinationCurrency != sum.currency) sum.convertAmountOrNull(rate, pair) else null

        val sumForCompare = if (pair.destinationCurrency != sum.currency) {
            // If the sum cannot be converted, the refill check is skipped rather than failed.
            convertedSum ?: return
        } else {
            sum
        }
        // A limit of zero rejects every sum, including zero.
        if (maxRefill == 0L || maxRefill < sumForCompare.amount) {
            throw RefillSumTooBig(Money(maxRefill, pair.destinationCurrency), convertedSum, pair, sum.extractExchangeRateValue(rate, pair))
        }
    }

    private fun checkMaxWithdraw(
            depositToWithdraw: Deposit,
            sum: Money,
            rates: List<ExchangeRate>,
            pair: CurrencyPair
    ) {
        val maxWithdraw = depositToWithdraw.maxWithdrawMoney?.amount ?: return
        val rate = pair.findExchangeRate(rates)
        val convertedSum = if (pair.sourceCurrency != sum.currency) sum.convertAmountOrNull(rate, pair) else null
        val sumForCompare = if (pair.sourceCurrency != sum.currency) {
            // An unconvertible sum skips the withdrawal check.
            convertedSum ?: return
        } else {
            sum
        }
        // This is the balance that must remain after the largest allowed withdrawal. For example,
        // a balance of 10000 with maxWithdraw 7000 gives 3000.
        val minReduce = depositToWithdraw.balance - maxWithdraw


        if (maxWithdraw == 0L || maxWithdraw < sumForCompare.amount) {
            throw WithdrawalSumTooBig(Money(minReduce, pair.sourceCurrency),
                    Money(maxWithdraw, pair.sourceCurrency), pair, convertedSum, sum.extractExchangeRateValue(rate, pair))
        }
    }

    private fun validateTransfer(
            source: BankProduct,
            destination: BankProduct,
            sum: Money,
            limitsAndRates: Pair<Limits, List<ExchangeRate>>
    ): Money {
        val (limits, rates) = limitsAndRates
        val pair = CurrencyPair(source.currency.fromLegacyCurrencyDomainMapper(), destination.currency.fromLegacyCurrencyDomainMapper())
        val minPayment = when {
            // The source is checked first, so when both products are metal accounts the source's
            // minimum is used.
            source is MetalAccount -> source.minPayment
            destination is MetalAccount -> destination.minPayment
            else -> null
        }?.toDouble()?.doubleMoneyToLong()
        val minAmount = minimumAmount(minPayment, limits, pair, sum.currency, rates)

        // The balance check compares the sum, expressed in the source product's currency, against
        // source.balance.
        val amountToPayInProductCurrency = convertToProductCurrency(source, sum, pair, rates)

        // The checks stop at the first failure and run in this order: balance, minimum, maximum,
        // then the deposit withdrawal and refill limits.
        if (source.balance < amountToPayInProductCurrency.amount) {
            throw BalanceTooLowForTransfer(amountToPayInProductCurrency)
        }

        if (sum.amount < minAmount.amount) {
            throw AmountLowerThenMinimumLimit(minAmount)
        }

        // maxAmount is in the pair's base currency, so the sum is converted to it first.
        if (convertToCurrency(sum, pair.baseCurrency, pair, rates).amount > limits.maxAmount) {
            throw AmountUpperThenMaximumLimit(Money(limits.maxAmount, pair.baseCurrency))
        }

        if (source is Deposit) {
            checkMaxWithdraw(source, sum, rates, pair)
        }

        if (destination is Deposit) {
            checkMaxRefill(destination, sum, rates, pair)
        }

        // Returns the caller's sum, not any converted amount.
        return sum
    }
}
