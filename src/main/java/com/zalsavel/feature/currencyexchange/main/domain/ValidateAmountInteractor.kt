/*
 * Validates an amount entered for a transfer between two bank products and returns it unchanged
 * when it passes. invoke loads both products. validateWithProducts then combines the limits with
 * the first snapshot of live exchange rates. validateTransfer runs the checks in order: source
 * balance, minimum amount, maximum amount, the withdrawal limit when the source is a Deposit, and
 * finally the refill limit when the destination is a Deposit. Each failed check throws an
 * AmountInputError subtype, which surfaces as an error of the returned Single.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.currencyexchange.main.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.main.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import javax.inject.Inject

class ValidateAmountInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money
    ): Single<Money> {
        return fetchSourceAndDestination(repository, sourceId, destinationId)
            .flatMap { products -> validateWithProducts(this, sum, products) }
            .scheduleIoToUi(scheduler)
    }

    /**
     * Returns money as is when it is already in currency. Otherwise it converts money with the
     * pair's regular rate.
     */
    private fun convertToCurrencyIfNeeded(
        money: Money,
        currency: Money.Currency,
        currencyPair: CurrencyPair,
        rates: List<ExchangeRate>
    ): Money {
        val rate = findExchangeRate(currencyPair, rates)

        return if (currency != money.currency) {
            convertAmount(money, rate, currencyPair)
        } else {
            money
        }
    }

    /**
     * A same-currency transfer uses minAmount in that currency. A cross-currency transfer uses
     * minMultiCurrencyAmount in the pair's baseCurrency.
     */
    private fun minimumAmountFor(limits: Limits, currencyPair: CurrencyPair): Money {
        return if (currencyPair.sourceCurrency == currencyPair.destinationCurrency) {
            Money(limits.minAmount, currencyPair.sourceCurrency)
        } else {
            Money(limits.minMultiCurrencyAmount, currencyPair.baseCurrency)
        }
    }

    /**
     * Called with the source product, so the result is in the currency of its balance and can be
     * compared with it.
     */
    private fun convertToProductCurrency(
        product: BankProduct,
        money: Money,
        currencyPair: CurrencyPair,
        rates: List<ExchangeRate>
    ): Money {
        val rate = findExchangeRate(currencyPair, rates)
        val productCurrency = fromLegacyCurrencyDomainMapper(product.currency)

        return if (money.currency != productCurrency) {
            convertAmount(money, rate, currencyPair)
        } else {
            money
        }
    }

    private fun fetchLimitations() = repository.getLimitations()

    /**
     * Compares the amount, in the destination currency, with the deposit's maxRefillMoney. It
     * returns silently when the deposit has no refill limit or the conversion yields null.
     * Otherwise, when the amount exceeds the limit, it throws RefillSumTooBig.
     */
    private fun checkRefillLimit(
        deposit: Deposit,
        money: Money,
        rates: List<ExchangeRate>,
        currencyPair: CurrencyPair
    ) {
        val refillLimit = deposit.maxRefillMoney?.amount ?: return
        val rate = findExchangeRate(currencyPair, rates)
        // amountAdjustedToRate stays null when money is already in the destination currency, and
        // the error receives it as is.
        val amountAdjustedToRate = if (currencyPair.destinationCurrency != money.currency) {
            convertAmountOrNull(money, rate, currencyPair)
        } else {
            null
        }
        val amount =
            if (currencyPair.destinationCurrency != money.currency) {
                amountAdjustedToRate ?: return
            } else {
                money
            }
        // A zero limit always fails the check
        if (refillLimit != 0L && refillLimit >= amount.amount) return

        // Reached only when the amount exceeds the limit or the limit is zero. For example, a
        // limit of 500 throws for an amount of 600 and returns above for 400.
        val maxRefillMoney = Money(refillLimit, currencyPair.destinationCurrency)
        val exchangeRateValue = extractExchangeRateValue(money, rate, currencyPair)

        throw AmountInputError.RefillSumTooBig(
            maxRefillMoney,
            amountAdjustedToRate,
            currencyPair,
            exchangeRateValue
        )
    }

    /**
     * Mirrors checkRefillLimit on the source side: the amount is compared with maxWithdrawMoney in
     * the source currency.
     */
    private fun checkWithdrawLimit(
        deposit: Deposit,
        money: Money,
        rates: List<ExchangeRate>,
        currencyPair: CurrencyPair
    ) {
        val withdrawLimit = deposit.maxWithdrawMoney?.amount ?: return
        val rate = findExchangeRate(currencyPair, rates)
        val amountAdjustedToRate =
            if (currencyPair.sourceCurrency != money.currency) {
                convertAmountOrNull(money, rate, currencyPair)
            } else {
                null
            }

        val amount =
            if (currencyPair.sourceCurrency != money.currency) {
                amountAdjustedToRate ?: return
            } else {
                money
            }
        // A zero limit always fails the check
        if (withdrawLimit != 0L && withdrawLimit >= amount.amount) return

        // currentBalance is the balance minus the withdrawal limit. For example, a balance of 1000
        // and a limit of 300 give 700 in the source currency.
        val currentBalance = Money(deposit.balance - withdrawLimit, currencyPair.sourceCurrency)
        val maxWithdrawMoney = Money(withdrawLimit, currencyPair.sourceCurrency)

        val exchangeRateValue = extractExchangeRateValue(money, rate, currencyPair)

        throw AmountInputError.WithdrawalSumTooBig(
            currentBalance,
            maxWithdrawMoney,
            currencyPair,
            amountAdjustedToRate,
            exchangeRateValue
        )
    }

    companion object {
        /**
         * The companion helper receives the interactor explicitly to reach its repository and
         * private methods.
         */
        private fun validateWithProducts(
            interactor: ValidateAmountInteractor,
            sum: Money,
            products: Pair<BankProduct, BankProduct>
        ): Single<Money> {
            val (source, destination) = products
            // Limits and the first rate snapshot are combined into one Pair. A failure of either
            // fails validation.
            return Single.zip(
                interactor.fetchLimitations(),
                interactor.repository.getExchangeRatesLive().firstOrError(),
                zipToPair()
            )
                .map { limitsAndRates ->
                    validateTransfer(
                        source,
                        destination,
                        interactor,
                        sum,
                        limitsAndRates
                    )
                }
        }

        private fun validateTransfer(
            source: BankProduct,
            destination: BankProduct,
            interactor: ValidateAmountInteractor,
            sum: Money,
            limitsAndRates: Pair<Limits, List<ExchangeRate>>
        ): Money {
            val (limits, rates) = limitsAndRates

            // The pair comes from the products' currencies, not from sum.currency, so sum may be
            // in either currency of the pair.
            val currencyPair =
                CurrencyPair(
                    fromLegacyCurrencyDomainMapper(source.currency),
                    fromLegacyCurrencyDomainMapper(destination.currency)
                )

            val minimumAmount = interactor.minimumAmountFor(limits, currencyPair)

            // The minimum is converted into sum's currency, so it can be compared with sum.amount
            // directly.
            val minimumAmountAdjustedToInputCurrency =
                interactor.convertToCurrencyIfNeeded(
                    minimumAmount,
                    sum.currency,
                    currencyPair,
                    rates
                )

            val amountAdjustedToProductCurrency =
                interactor.convertToProductCurrency(
                    source,
                    sum,
                    currencyPair,
                    rates
                )

            when {
                // Only the first matching branch runs, and each of the first three throws. For
                // example, a balance of 100 against a converted amount of 120 throws
                // BalanceTooLowForTransfer.
                source.balance < amountAdjustedToProductCurrency.amount -> throw AmountInputError.BalanceTooLowForTransfer(
                    amountAdjustedToProductCurrency
                )
                // The comparison uses the minimum in the input currency, but the error reports the
                // minimum converted to the destination currency.
                sum.amount < minimumAmountAdjustedToInputCurrency.amount -> throw AmountInputError.AmountLowerThenMinimumLimit(
                    interactor.convertToCurrencyIfNeeded(
                        minimumAmount,
                        currencyPair.destinationCurrency,
                        currencyPair,
                        rates
                    )
                )
                // sum.amount is compared with maxAmount directly, without conversion. The error
                // expresses maxAmount in the pair's baseCurrency.
                sum.amount > limits.maxAmount -> throw AmountInputError.AmountUpperThenMaximumLimit(
                    Money(
                        limits.maxAmount,
                        currencyPair.baseCurrency
                    )
                )
                // The withdrawal check is reached only when the balance, minimum and maximum
                // checks all pass.
                source is Deposit -> interactor.checkWithdrawLimit(
                    source,
                    sum,
                    rates,
                    currencyPair
                )
            }

            // Runs after the when, so the refill check applies whatever the source type is.
            if (destination is Deposit) {
                interactor.checkRefillLimit(destination, sum, rates, currencyPair)
            }

            // On success the input sum is returned unchanged.
            return sum
        }
    }
}
