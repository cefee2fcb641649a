/*
 * Checks an exchange amount against balance, preferential volume limits and deposit withdrawal and
 * refill limits. invoke loads the source and destination products, and validateWithLimits joins
 * them with the repository limitations and the first value of the live preferential rates. The
 * checks then run in order: balance, minimum volume, maximum volume, withdrawal, refill. Each
 * check throws an AmountInputError, and the surrounding map turns it into an error of the returned
 * Single. If every check passes, or no desired rate was given, the original sum is emitted
 * unchanged.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.ConversionRate
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.currencyexchange.createorder.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import javax.inject.Inject

class ValidateAmountInteractor @Inject constructor(
    private val repository: CurrencyExchangeCreateOrderRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Converts only when the target currency differs from the amount's currency; convertAmount and
     * the pair decide the direction of the conversion.
     */
    private fun convertIfCurrencyDiffers(
        initialAmount: Money,
        targetCurrency: Money.Currency,
        currencyPair: CurrencyPair,
        exchangeRate: ExchangeRate
    ): Money =
        if (targetCurrency != initialAmount.currency) {
            initialAmount.convertAmount(exchangeRate, currencyPair)
        } else {
            initialAmount
        }

    /**
     * Same pattern against the base currency, so the sum can be compared with volume limits, which
     * findVolumeForPair labels in base currency.
     */
    private fun convertToBaseCurrency(
        sum: Money,
        currencyPair: CurrencyPair,
        exchangeRate: ExchangeRate
    ): Money =
        if (sum.currency != currencyPair.baseCurrency) {
            sum.convertAmount(exchangeRate, currencyPair)
        } else {
            sum
        }

    /**
     * Accepts an entry stored for the pair in either order and takes the first match.
     */
    private fun findVolumeForPair(
        list: List<Pair<CurrencyPair, Double>>,
        currencyPair: CurrencyPair
    ): Money {
        // With no matching entry the volume is 0.0, so a missing minimum lets every non-negative
        // sum through.
        val volume = list
            .firstOrNull { (pair, _) -> pair == currencyPair || pair == currencyPair.inverse() }
            ?.second
            ?: 0.0

        // The result always carries the queried pair's baseCurrency, even when the matched entry
        // was the inverse pair.
        return Money(
            amount = volume,
            currency = currencyPair.baseCurrency
        )
    }

    private fun convertToProductCurrency(
        product: BankProduct,
        sum: Money,
        pair: CurrencyPair,
        rate: ExchangeRate
    ): Money {
        // The legacy product currency is mapped to Money.Currency so it can be compared with
        // sum.currency.
        val productCurrency = product.currency.fromLegacyCurrencyDomainMapper()
        return if (sum.currency != productCurrency) {
            sum.convertAmount(rate, pair)
        } else {
            sum
        }
    }

    private fun fetchLimits() = repository.getLimitations()
    /**
     * Runs the checks once both the limitations and the first live preferential rates have
     * arrived. firstOrError fails the Single if the live stream completes without emitting.
     */
    private fun ValidateAmountInteractor.validateWithLimits(
        rate: ConversionRate?,
        sum: Money,
        sourceAndDestination: Pair<BankProduct, BankProduct>
    ): Single<Money> {
        val (source, destination) = sourceAndDestination
        return Single.zip(fetchLimits(), repository.getPreferentialExchangeRatesLive().firstOrError(), zipToPair())
            .map { (limits, allPreferentialRates) ->
                val currencyPair =
                    CurrencyPair(source.currency.fromLegacyCurrencyDomainMapper(), destination.currency.fromLegacyCurrencyDomainMapper())
                // Only the preferential rates that findPreferentialExchangeRates returns for this
                // pair take part.
                val preferentialRates =
                    findPreferentialExchangeRates(currencyPair, allPreferentialRates)
                val minVolume = findVolumeForPair(limits.minPreferentialVolumes, currencyPair)
                // Takes the rate of the tier with the smallest maxVolume; null when the pair has
                // no preferential rates.
                val highestPreferentialRate = preferentialRates.minByOrNull { it.maxVolume }?.rate
                // lowestRate feeds only the deposit withdrawal and refill checks; the balance and
                // volume checks use the desired rate.
                val lowestRate = extractExchangeRate(minVolume, highestPreferentialRate,
                    preferentialRates, currencyPair, 0.0)
                // The desired rate is passed as both rate arguments of ExchangeRate, so one value
                // serves for every conversion below.
                val desiredRateExchange =
                    rate?.let { ExchangeRate(currencyPair.baseCurrency, currencyPair.quoteCurrency, it.rate, it.rate) }

                // With no desired rate, every check is skipped and the sum is returned as is.
                desiredRateExchange
                    ?.let { theRate ->
                        val maxVolume = findVolumeForPair(limits.maxPreferentialVolumes, currencyPair)

                        checkBalance(source, sum, currencyPair, theRate)

                        // Converted once and reused by both volume checks, since the volume limits
                        // are in base currency.
                        val sumToBase = convertToBaseCurrency(sum, currencyPair, theRate)

                        checkMinimumLimit(sumToBase, currencyPair, theRate, minVolume)

                        checkMaximumLimit(sumToBase, currencyPair, theRate, maxVolume)

                        // Withdrawal and refill limits are read from Deposit fields, so other
                        // product types skip these checks.
                        if (source is Deposit) {
                            checkWithdrawLimit(source, sum, lowestRate, currencyPair)
                        }

                        if (destination is Deposit) {
                            checkRefillLimit(destination, sum, lowestRate, currencyPair)
                        }

                        sum
                    }
                    ?: sum
            }
    }

    /**
     * Throws when the balance is below the sum in the source product's currency; a balance exactly
     * equal passes.
     */
    private fun checkBalance(
        source: BankProduct,
        sum: Money,
        pair: CurrencyPair,
        rate: ExchangeRate
    ) {
        val sumInSourceCurrency = convertToProductCurrency(source, sum, pair, rate)

        if (source.balance < sumInSourceCurrency.amount) {
            throw AmountInputError.BalanceTooLowForTransfer(sumInSourceCurrency)
        }
    }

    // Compares the limit with the sum expressed in limitCurrency and throws the built error.
    private fun checkLimit(
        limit: Long?,
        inputSum: Money,
        rate: ExchangeRate?,
        currencyPair: CurrencyPair,
        limitCurrency: Money.Currency = currencyPair.sourceCurrency,
        function: (limit: Long, converted: Money?) -> AmountInputError
    ) {
        // A null limit means there is no limit, and the check is skipped.
        limit ?: return

        // convertedSum is null when the sum is already in limitCurrency. It is then
        // passed to the error as null.
        val convertedSum = inputSum.convertAmountOrNull(rate, currencyPair)
            ?.takeIf { limitCurrency != inputSum.currency }

        // If the currencies differ and no converted sum was produced, the check is skipped instead
        // of failing.
        val comparableMoney = when {
            limitCurrency == inputSum.currency -> inputSum
            else -> convertedSum ?: return
        }

        // A limit of 0 always fails, even for a zero sum. Otherwise, with a limit of 500, an
        // amount of 500 passes and 500.01 throws.
        if (limit == 0L || limit < comparableMoney.amount) {
            throw function(limit, convertedSum)
        }
    }

    private fun checkRefillLimit(
        deposit: Deposit,
        sum: Money,
        rate: ExchangeRate?,
        currencyPair: CurrencyPair
    ) {
        // Refill limits are compared in the destination currency rather than the default source
        // currency.
        checkLimit(deposit.maxRefillMoney?.amount, sum, rate, currencyPair, currencyPair.destinationCurrency) { maxRefill, convertedSum ->
            AmountInputError.RefillSumTooBig(
                maxRefillMoney = Money(maxRefill.toDouble(), currencyPair.destinationCurrency),
                convertedMoney = convertedSum,
                currencyPair = currencyPair,
                rate = extractExchangeRateValue(sum, rate, currencyPair)
            )
        }
    }

    private fun checkMinimumLimit(
        sum: Money,
        currencyPair: CurrencyPair,
        rate: ExchangeRate,
        minimumVolume: Money
    ) {
        // With a minimum of 1000 in base currency, a base sum of 999 throws and 1000 passes. The
        // error carries the minimum in both destination and source currencies.
        if (sum.amount < minimumVolume.amount) {
            throw AmountInputError.LimitsError.AmountLowerThenMinimumLimit(
                convertIfCurrencyDiffers(minimumVolume, currencyPair.destinationCurrency, currencyPair, rate),
                convertIfCurrencyDiffers(minimumVolume, currencyPair.sourceCurrency, currencyPair, rate)
            )
        }
    }

    private fun checkWithdrawLimit(
        deposit: Deposit,
        sum: Money,
        exchangeRate: ExchangeRate?,
        currencyPair: CurrencyPair
    ) {
        // Uses checkLimit's default source currency. The lambda throws the error itself instead of
        // returning it, and the exception reaches the caller the same way. With a balance of 1000
        // and a maximum withdrawal of 300, minDepositBalance is 700.
        checkLimit(deposit.maxWithdrawMoney?.amount, sum, exchangeRate,
            currencyPair) { maxWithdrawalSum, converted ->
            throw AmountInputError.WithdrawalSumTooBig(
                minDepositBalance = Money(
                    deposit.balance - maxWithdrawalSum, currencyPair.sourceCurrency),
                maxWithdrawalMoney = Money(
                    maxWithdrawalSum.toDouble(), currencyPair.sourceCurrency), currencyPair,
                convertedMoney = converted,
                rate = extractExchangeRateValue(sum, exchangeRate, currencyPair)
            )
        }
    }

    private fun checkMaximumLimit(
        sum: Money,
        currencyPair: CurrencyPair,
        rate: ExchangeRate,
        maximumVolume: Money
    ) {
        // Strict comparison: a sum equal to the maximum volume passes.
        if (sum.amount > maximumVolume.amount) {
            throw AmountInputError.LimitsError.AmountUpperThenMaximumLimit(
                convertIfCurrencyDiffers(maximumVolume, currencyPair.destinationCurrency, currencyPair, rate),
                convertIfCurrencyDiffers(maximumVolume, currencyPair.sourceCurrency, currencyPair, rate)
            )
        }
    }

    /**
     * Проверка инструмента выбранной пары на минимальное значение сделки.
     */
    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money,
        desiredRate: ConversionRate?
    ): Single<Money> =
        fetchSourceAndDestination(
            repository,
            sourceId,
            destinationId
        )
            .flatMap { bankProductPair -> validateWithLimits(desiredRate, sum, bankProductPair) }
            .scheduleIoToUi(scheduler)
}
