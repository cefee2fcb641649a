/*
 * Computes the commission and the total debit for a transfer between two bank products, and fails
 * when the source balance cannot cover both. The public invoke first loads both products. The
 * companion helpers then get the commission and zip it with the first emission of the live
 * exchange rates. The sum and the commission are converted into the source product's currency
 * before they are added and compared with the source balance. The whole chain is wrapped with
 * scheduleIoToUi on the injected scheduler.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionParameters
import com.zalsavel.feature.currencyexchange.main.domain.entity.CommissionResult
import com.zalsavel.feature.currencyexchange.main.domain.utils.fetchSourceAndDestination
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Single

import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Рассчитывает комиссию и общую сумму списания с источника для перевода [sum].
     */
    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money,
        moneyOperationId: String? = null
    ): Single<CommissionResult> =
        fetchSourceAndDestination(repository, sourceId, destinationId)
            .flatMap { pair -> fetchCommissionForPair(this, moneyOperationId, sum, pair) }
            .scheduleIoToUi(scheduler)

    /**
     * Only a CreditCard source asks the repository for a commission. Any other product gets a zero
     * commission in the amount's currency, so the later zip always has a commission value.
     */
    private fun singleOrCalculateCommission(
        sourceProduct: BankProduct,
        destinationProduct: BankProduct,
        amount: Money,
        statementId: String?
    ): Single<Money> {
        return if (sourceProduct is CreditCard) {
            repository.calculateCommission(
                CommissionParameters(
                    statementId, sourceProduct,
                    destinationProduct, amount
                )
            )
        } else {
            zeroAmountSingle(amount)
        }
    }

    private fun zeroAmountSingle(amount: Money): Single<Money> = Single.just(Money(0L, amount.currency))

    /**
     * Returns money unchanged when it is already in the product's currency, and otherwise converts
     * it. The rate is looked up for the pair (product currency, sumCurrency) before that check, so
     * the lookup also runs when no conversion happens.
     */
    private fun convertToProductCurrency(
        money: Money,
        product: BankProduct,
        sumCurrency: Money.Currency,
        rates: List<ExchangeRate>
    ): Money {
        val productCurrencyDomain = fromLegacyCurrencyDomainMapper(product.currency)
        val currencyPair = CurrencyPair(productCurrencyDomain, sumCurrency)
        val exchangeRate = findExchangeRate(currencyPair, rates)

        return if (money.currency != productCurrencyDomain) {
            convertAmount(money, exchangeRate, currencyPair)
        } else {
            money
        }
    }

    companion object {

        /**
         * Pairs the commission with the first value of the live rates stream. firstOrError makes
         * an empty rates stream fail the Single instead of completing without a value.
         */
        private fun fetchCommissionForPair(
            interactor: CalculateCommissionInteractor,
            statementId: String?,
            sum: Money,
            pair: kotlin.Pair<BankProduct, BankProduct>
        ): Single<CommissionResult> {
            val (sourceProduct: BankProduct, destinationProduct: BankProduct) = pair

            return interactor
                .singleOrCalculateCommission(sourceProduct, destinationProduct, sum, statementId)
                .zipWith(interactor.repository.getExchangeRatesLive().firstOrError(), zipToPair())
                .map { buildCommissionResult(
                    destination = destinationProduct,
                    source = sourceProduct,
                    interactor = interactor,
                    sum = sum,
                    pair = it
                ) }
        }

        private fun buildCommissionResult(
            destination: BankProduct,
            source: BankProduct,
            interactor: CalculateCommissionInteractor,
            sum: Money,
            pair: kotlin.Pair<Money, List<ExchangeRate>>
        ): CommissionResult {
            val commission = pair.first
            val rates = pair.second
            val destinationCurrency = fromLegacyCurrencyDomainMapper(destination.currency)
            val sourceCurrency = fromLegacyCurrencyDomainMapper(source.currency)

            // The sum uses the pair (source currency, destination currency), while the commission
            // uses its own currency as the second part. For example, a USD sum from a RUB source
            // is converted to RUB, and a RUB commission passes through unchanged.
            val convertedSum = interactor.convertToProductCurrency(sum, source, destinationCurrency, rates)
            val convertedCommission =
                interactor.convertToProductCurrency(commission, source, commission.currency, rates)

            val totalSpent = convertedSum.amount + convertedCommission.amount

            // Throwing inside map makes the Single fail with CommissionCalculationError. The error
            // reports the total in the source currency but keeps the commission in its original
            // currency.
            if (totalSpent > source.balance) {
                throw CommissionCalculationError(
                    amountWithCommission = Money(totalSpent, sourceCurrency),
                    commission = commission
                )
            }

            return CommissionResult(
                commission,
                Money(totalSpent, sourceCurrency),
                source,
                destination
            )
        }
    }
}
