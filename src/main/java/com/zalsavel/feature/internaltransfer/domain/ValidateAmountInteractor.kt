/*
 * Checks a transfer amount between two bank products and emits the entered sum unchanged when it
 * passes, or fails the Single with a typed error. invoke loads both products, then combines the
 * limits, one snapshot of exchange rates and one of preferential rates. validateTransferAmount
 * uses these to pick a rate and work out a minimum. It checks balance, minimum and maximum, then
 * any deposit or escrow caps. The checks throw in a fixed order, so the first one that fails
 * decides the error.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.inverse
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.convertAmountOrNull
import com.zalsavel.feature.domain.conversion.extractExchangeRate
import com.zalsavel.feature.domain.conversion.extractExchangeRateValue
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.conversion.findPreferentialExchangeRates
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.feature.internaltransfer.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.ExternalAccountProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.zalsavel.legacy.util.rx.zipToTriple
import io.reactivex.Single
import javax.inject.Inject

/**
 * Интерактор, чтобы валидировать сумму перевода.
 */
class ValidateAmountInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * The amount is converted only when the target currency differs from its own; otherwise the
     * same instance is returned and the rate is not used.
     */
    private fun Money.toCurrency(currency: Money.Currency, pair: CurrencyPair, rate: ExchangeRate?): Money {
        return if (currency != this@toCurrency.currency) convertAmount(this, rate, pair) else this
    }

    /**
     * Метод для расчета минимальной суммы перевода.
     */
    private fun calculateMinimumAmount(
        minPayment: Double?,
        limits: Limits,
        pair: CurrencyPair,
        sourceCurrency: Money.Currency,
        rate: ExchangeRate?
    ): Money {
        // A same-currency transfer takes limits.minAmount in the source currency directly. A
        // cross-currency transfer takes the metal account's minimum payment if there is one, else
        // minMultiCurrencyAmount, in the pair's base currency, and converts it to the entered
        // sum's currency.
        return if (pair.sourceCurrency == pair.destinationCurrency) {
            Money(limits.minAmount, pair.sourceCurrency)
        } else {
            Money(minPayment ?: limits.minMultiCurrencyAmount.longMoneyToDouble(), pair.baseCurrency)
                .toCurrency(sourceCurrency, pair, rate)
        }
    }

    private fun Money.toCurrency(product: BankProduct, pair: CurrencyPair, rate: ExchangeRate?): Money {
        // For the source product, this gives the amount that would leave that product, in its own
        // currency, for the balance check.
        return if (this.currency != product.currency.fromLegacyCurrencyDomainMapper()) {
            convertAmount(this, rate, pair)
        } else {
            this
        }
    }

    /**
     * Transfers to an external account are checked against the SBP limits instead of the internal
     * transfer limits.
     */
    private fun fetchLimits(isExternalAccount: Boolean) = if (isExternalAccount) {
        repository.getSbpLimitations()
    } else {
        repository.getLimitations()
    }

    /**
     * Метод для получения курса валют.
     * Либо преференциальный, либо текущий.
     */
    private fun getExchangeRate(
        product: BankProduct,
        pair: CurrencyPair,
        money: Money,
        exchangeRates: List<ExchangeRate>,
        preferentialRates: List<PreferentialExchangeRate>,
        limits: Limits
    ): ExchangeRate? {
        // Credit cards, and products without the preferentialRate flag, always use the current
        // rate. Otherwise extractExchangeRate chooses between the current and preferential rates,
        // using the amount and the preferential volume.
        val currentRate = product is CreditCard || !product.preferentialRate
        val preferentialExchangeRates = findPreferentialExchangeRates(pair, preferentialRates)
        val exchangeRate = findExchangeRate(pair, exchangeRates)
        // A volume stored for the inverse pair applies too, so the lookup matches either
        // direction; when neither is present the value is null.
        val preferentialVolume = limits
            .minPreferentialVolumes
            .find { (pairKey, _) -> pairKey == pair || pairKey == pair.inverse() }
            ?.second
        return if (currentRate) {
            exchangeRate
        } else {
            extractExchangeRate(money, exchangeRate, preferentialExchangeRates, pair, preferentialVolume)
        }
    }

    private fun validateTransferAmount(
        product: BankProduct,
        toProduct: BankProduct,
        sum: Money,
        triple: Triple<Limits, List<ExchangeRate>, List<PreferentialExchangeRate>>
    ): Money {
        val (limits, exchangeRates, preferentialRates) = triple
        // The pair always runs from the source product's currency to the destination product's
        // currency, whichever currency the sum was entered in.
        val pair = CurrencyPair(
            product.currency.fromLegacyCurrencyDomainMapper(),
            toProduct.currency.fromLegacyCurrencyDomainMapper()
        )
        val rate = getExchangeRate(product, pair, sum, exchangeRates, preferentialRates, limits)
        // When both products are metal accounts, the source's minimum payment wins. Non-metal
        // transfers get null, which makes calculateMinimumAmount fall back to the limits.
        val minPayment = when {
            product is MetalAccount -> product.minPayment
            toProduct is MetalAccount -> toProduct.minPayment
            else -> null
        }
        val minimumAmount = calculateMinimumAmount(minPayment, limits, pair, sum.currency, rate)
        // Balance, minimum and maximum are checked first; the product-specific cap checks below
        // run only if all three pass.
        product.validateAmount(sum, sum.toCurrency(product, pair, rate), minimumAmount, pair, limits, rate)
        // The caps only throw, so a successful result is always the sum as entered.
        return sum.also {
            if (product is Deposit) {
                validateDepositWithdrawal(product, sum, exchangeRates, pair)
            }
            if (toProduct is Deposit) {
                validateDepositRefill(toProduct, sum, exchangeRates, pair)
            }
            if (toProduct is Account && toProduct.isEskrou) {
                validateEskrouRefill(toProduct, sum, exchangeRates, pair)
            }
        }
    }

    private fun BankProduct.validateAmount(
        sum: Money,
        convertedToSourceCurrencyMoney: Money,
        minimumAmount: Money,
        pair: CurrencyPair,
        limits: Limits,
        rate: ExchangeRate?
    ) {
        // The balance is compared with the sum converted into the source product's currency. This
        // means an amount entered in the destination currency is still checked against what
        // actually leaves the account.
        if (balance < convertedToSourceCurrencyMoney.amount) {
            throw BalanceTooLowForTransfer(convertedToSourceCurrencyMoney)
        }
        if (sum.amount < minimumAmount.amount) {
            throw AmountLowerThenMinimumLimit(minimumAmount)
        }
        // maxAmount is in the pair's base currency, so the sum is converted to it before the
        // comparison, and the error reports the limit in that currency.
        if (sum.toCurrency(pair.baseCurrency, pair, rate).amount > limits.maxAmount) {
            throw AmountUpperThenMaximumLimit(Money(limits.maxAmount, pair.baseCurrency))
        }
    }

    /**
     * Метод для валидации снятия вклада.
     */
    private fun validateDepositWithdrawal(
        deposit: Deposit,
        enteredAmount: Money,
        exchangeRates: List<ExchangeRate>,
        pair: CurrencyPair
    ) {
        // A deposit without a withdrawal cap skips this check entirely.
        val maxMoneyToWithdrawal = deposit.maxWithdrawMoney?.amount ?: return
        val rate = findExchangeRate(pair, exchangeRates)
        // The converted amount is also reported in the error. It stays null when the sum is
        // already in the source currency.
        val convertedToDepositMoney = if (pair.sourceCurrency != enteredAmount.currency) {
            convertAmountOrNull(enteredAmount, rate, pair)
        } else {
            null
        }
        val amountForValidation = if (pair.sourceCurrency != enteredAmount.currency) {
            // If conversion yields null, for example when no rate is found, the check is skipped
            // rather than failed.
            convertedToDepositMoney ?: return
        } else {
            enteredAmount
        }
        // A cap of zero means no withdrawal is allowed, so any amount fails. The error reports
        // balance minus cap as the minimum remaining balance: with a balance of 1000 and a cap of
        // 300, that is 700.
        if (maxMoneyToWithdrawal == 0L || maxMoneyToWithdrawal < amountForValidation.amount) {
            throw WithdrawalSumTooBig(
                minDepositBalance = Money(deposit.balance - maxMoneyToWithdrawal, pair.sourceCurrency),
                maxWithdrawalMoney = Money(maxMoneyToWithdrawal, pair.sourceCurrency),
                currencyPair = pair,
                convertedMoney = convertedToDepositMoney,
                rate = enteredAmount.extractExchangeRateValue(rate, pair)
            )
        }
    }

    /**
     * Метод для валидации пополнения вклада.
     */
    private fun validateDepositRefill(
        deposit: Deposit,
        enteredAmount: Money,
        exchangeRates: List<ExchangeRate>,
        pair: CurrencyPair
    ) {
        // Mirrors the withdrawal check, but compares in the destination (deposit) currency. It is
        // skipped when the deposit has no refill cap.
        val maxRefillMoney = deposit.maxRefillMoney?.amount ?: return
        val rate = findExchangeRate(pair, exchangeRates)
        val convertedToDepositMoney = if (pair.destinationCurrency != enteredAmount.currency) {
            convertAmountOrNull(enteredAmount, rate, pair)
        } else {
            null
        }
        val amountForValidation = if (pair.destinationCurrency != enteredAmount.currency) {
            // If the conversion fails, the check is skipped.
            convertedToDepositMoney ?: return
        } else {
            enteredAmount
        }
        // A zero refill cap rejects any amount.
        if (maxRefillMoney == 0.toLong() || maxRefillMoney < amountForValidation.amount) {
            throw RefillSumTooBig(
                maxRefillMoney = Money(maxRefillMoney, pair.destinationCurrency),
                convertedMoney = convertedToDepositMoney,
                currencyPair = pair,
                rate = enteredAmount.extractExchangeRateValue(rate, pair)
            )
        }
    }

    /**
     * Метод для валидации пополнения счета эскроу.
     */
    private fun validateEskrouRefill(
        account: Account,
        enteredAmount: Money,
        exchangeRates: List<ExchangeRate>,
        pair: CurrencyPair
    ) {
        // maxRenewalAmount is a Double, unlike the deposit caps; null means no escrow cap applies.
        val maxMoneyToRefill = account.maxRenewalAmount ?: return
        val rate = findExchangeRate(pair, exchangeRates)
        val convertedToAccountMoney = if (pair.destinationCurrency != enteredAmount.currency) {
            convertAmountOrNull(enteredAmount, rate, pair)
        } else {
            null
        }
        val amountForValidation = if (pair.destinationCurrency != enteredAmount.currency) {
            convertedToAccountMoney ?: return
        } else {
            enteredAmount
        }
        // A zero cap is reported as a separate "refill forbidden" error, before any size
        // comparison. It is reached only when conversion succeeded or was not needed.
        if (maxMoneyToRefill == 0.toDouble()) {
            throw EskrouRefillForbidden
        }
        // The Double cap is turned into the Long money units Money.amount uses, so the two can be
        // compared.
        if (maxMoneyToRefill.doubleMoneyToLong() < amountForValidation.amount) {
            throw EskrouRefillSumTooBig(
                maxRefillMoney = Money(maxMoneyToRefill, pair.destinationCurrency),
                convertedMoney = convertedToAccountMoney,
                currencyPair = pair,
                rate = enteredAmount.extractExchangeRateValue(rate, pair)
            )
        }
    }

    /**
     * Anything thrown inside map ends the Single with that error, so callers get the typed
     * validation errors through onError.
     */
    operator fun invoke(sourceId: String, destinationId: String, sum: Money): Single<Money> {
        return fetchSourceAndDestination(repository, sourceId, destinationId)
            .flatMap { (fromAccount, toAccount) ->
                Single.zip(
                    fetchLimits(toAccount is ExternalAccountProduct),
                    repository.getExchangeRatesLive().firstOrError(),
                    repository.getPreferentialExchangeRatesLive().firstOrError(),
                    zipToTriple()
                )
                    .map { (limits, rates, preferentialRates) ->
                        validateTransferAmount(
                            fromAccount,
                            toAccount,
                            sum,
                            Triple(limits, rates, preferentialRates)
                        )
                    }
            }
            .scheduleIoToUi(scheduler)
    }
}
