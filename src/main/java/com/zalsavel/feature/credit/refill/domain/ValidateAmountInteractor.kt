/*
 * Checks whether an amount can be moved from one bank product to another and, if every check
 * passes, emits the same amount unchanged. It loads both products, then loads the refill limits
 * and the current exchange rates together, and builds a currency pair from the source and
 * destination currencies. The checks run in a fixed order: source balance, minimum limit, maximum
 * limit, then the withdrawal cap when the source is a deposit and the refill cap when the
 * destination is a deposit. The first check that fails throws a typed error carrying the amounts
 * needed to explain it, and that error fails the Single.
 */
package com.zalsavel.feature.credit.refill.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.hasMetal
import com.zalsavel.feature.credit.refill.domain.entity.Limits
import com.zalsavel.feature.credit.refill.domain.utils.fetchSourceAndDestination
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
    private val repository: CreditRefillRepository,
    private val scheduler: ThreadScheduler,
) {
    operator fun invoke(sourceId: String, destinationId: String, sum: Money): Single<Money> {
        return fetchSourceAndDestination(repository, sourceId, destinationId)
            .flatMap { sourceAndDestination ->
                val (source, destination) = sourceAndDestination
                val limits = repository.limitations
                // firstOrError takes only the first emitted rate list, so the zipped Single can
                // complete even though the rate stream is live.
                val exchangeRates = repository.exchangeRatesLive.firstOrError()
                Single.zip(limits, exchangeRates, zipToPair())
                    .map { (limits, exchangeRates) ->
                        val currencyPair = CurrencyPair(
                            fromLegacyCurrencyDomainMapper(source.currency),
                            fromLegacyCurrencyDomainMapper(destination.currency)
                        )
                        val minimumAmount = computeMinimumAmount(
                            limits = limits,
                            currencyPair = currencyPair,
                            sumCurrency = sum.currency,
                            exchangeRates = exchangeRates
                        )
                        val amountToSubtract = convertToProductCurrency(
                            product = source,
                            money = sum,
                            currencyPair = currencyPair,
                            exchangeRates = exchangeRates
                        )
                        // The balance is compared in the source product's currency, so the sum is
                        // converted first when its currency differs. Because this check comes
                        // first, a low balance is reported even when the amount is also below the
                        // minimum.
                        if (source.balance < amountToSubtract.amount) {
                            throw BalanceTooLowForTransfer(amountToSubtract)
                        }
                        if (sum.amount < minimumAmount.amount) {
                            throw AmountLowerThenMinimumLimit(minimumAmount)
                        }
                        // The maximum is compared with the sum's raw amount, without conversion,
                        // and the error reports it in the pair's base currency.
                        if (sum.amount > limits.maxAmount) {
                            throw AmountUpperThenMaximumLimit(
                                Money(limits.maxAmount, currencyPair.baseCurrency)
                            )
                        }
                        if (source is Deposit) {
                            checkMaxWithdrawal(
                                deposit = source,
                                money = sum,
                                exchangeRates = exchangeRates,
                                currencyPair = currencyPair
                            )
                        }
                        if (destination is Deposit) {
                            checkMaxRefill(
                                deposit = destination,
                                money = sum,
                                exchangeRates = exchangeRates,
                                currencyPair = currencyPair
                            )
                        }
                        sum
                    }
            }.scheduleIoToUi(scheduler)
    }

    /**
     * For a pair with two different currencies and no metal, the minimum is minMultiCurrencyAmount
     * in the base currency, converted into the sum's currency. For the same currency or a metal
     * pair, it is minAmount in the source currency. For example, USD to EUR with the sum in EUR
     * uses the converted multi-currency minimum.
     */
    private fun computeMinimumAmount(
        limits: Limits,
        currencyPair: CurrencyPair,
        sumCurrency: Money.Currency,
        exchangeRates: List<ExchangeRate>,
    ): Money = if (currencyPair.sourceCurrency != currencyPair.destinationCurrency && !currencyPair.hasMetal()) {
        convertToCurrency(
            money = Money(limits.minMultiCurrencyAmount, currencyPair.baseCurrency),
            currency = sumCurrency,
            currencyPair = currencyPair,
            exchangeRates = exchangeRates
        )
    } else {
        Money(limits.minAmount, currencyPair.sourceCurrency)
    }

    /**
     * The rate is looked up for the pair in every case, but it is applied only when the target
     * currency differs from the money's own currency. Otherwise the money is returned as it is.
     */
    private fun convertToCurrency(
        money: Money,
        currency: Money.Currency,
        currencyPair: CurrencyPair,
        exchangeRates: List<ExchangeRate>,
    ): Money {
        val rate = findExchangeRate(currencyPair, exchangeRates)
        return if (currency != money.currency) {
            convertAmount(money, rate, currencyPair)
        } else {
            money
        }
    }

    private fun convertToProductCurrency(
        product: BankProduct,
        money: Money,
        currencyPair: CurrencyPair,
        exchangeRates: List<ExchangeRate>,
    ): Money {
        val rate = findExchangeRate(currencyPair, exchangeRates)
        val productCurrency = fromLegacyCurrencyDomainMapper(product.currency)
        return if (money.currency != productCurrency) {
            convertAmount(money, rate, currencyPair)
        } else {
            money
        }
    }

    private fun checkMaxWithdrawal(
        deposit: Deposit,
        money: Money,
        exchangeRates: List<ExchangeRate>,
        currencyPair: CurrencyPair,
    ) {
        // If the deposit has no withdrawal limit object, or the limit has no amount, the
        // withdrawal check is skipped entirely.
        val availableWithdrawalMoney = deposit.maxWithdrawMoney ?: return
        val maxWithdrawal = availableWithdrawalMoney.amount ?: return
        val rate = findExchangeRate(currencyPair, exchangeRates)
        // This stays null when no conversion is needed, so the thrown error shows whether a
        // converted figure exists.
        var convertedMoney: Money? = null
        // The sum is converted into the source currency only when the currencies differ. If that
        // conversion yields null, the check is skipped and nothing is thrown.
        val sumToCheck = if (currencyPair.sourceCurrency != money.currency) {
            convertedMoney = convertAmountOrNull(money, rate, currencyPair)
            convertedMoney ?: return
        } else {
            money
        }
        // A cap of zero rejects any amount. For example, with a balance of 1000, a cap of 300 and
        // a sum of 400, this throws with minDepositBalance 700 and maxWithdrawalMoney 300, both in
        // the source currency.
        if (maxWithdrawal == 0L || maxWithdrawal < sumToCheck.amount) {
            val minDepositBalance = Money(
                amount = deposit.balance - maxWithdrawal,
                currency = currencyPair.sourceCurrency,
            )
            throw WithdrawalSumTooBig(
                minDepositBalance = minDepositBalance,
                maxWithdrawalMoney = Money(
                    amount = maxWithdrawal,
                    currency = currencyPair.sourceCurrency,
                ),
                currencyPair = currencyPair,
                convertedMoney = convertedMoney,
                rate = extractExchangeRateValue(money, rate, currencyPair)
            )
        }
    }

    private fun checkMaxRefill(
        deposit: Deposit,
        money: Money,
        exchangeRates: List<ExchangeRate>,
        currencyPair: CurrencyPair,
    ) {
        // The refill check follows the withdrawal pattern, but it works in the destination
        // currency. A missing refill cap skips the check.
        val depositAmount = deposit.maxRefillMoney?.amount ?: return
        val rate = findExchangeRate(currencyPair, exchangeRates)
        var convertedMoney: Money? = null
        val sumToCheck = if (currencyPair.destinationCurrency != money.currency) {
            convertedMoney = convertAmountOrNull(money, rate, currencyPair)
            convertedMoney ?: return
        } else {
            money
        }
        // A cap of zero rejects any refill. For example, with a cap of 500 and a sum of 600, this
        // throws with 500 in the destination currency, plus any converted sum and the rate.
        if (depositAmount == 0L || depositAmount < sumToCheck.amount) {
            throw RefillSumTooBig(
                Money(depositAmount, currencyPair.destinationCurrency),
                convertedMoney,
                currencyPair,
                extractExchangeRateValue(money, rate, currencyPair)
            )
        }
    }
}
