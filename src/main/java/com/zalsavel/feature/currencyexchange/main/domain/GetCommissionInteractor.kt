/*
 * Works out the commission for moving a sum from one bank product to another, and checks that the
 * source can cover it. invoke loads both products. commissionForPair asks the repository for a
 * commission, which is only charged to credit card sources, and pairs it with one snapshot of
 * exchange rates. convertToCurrency then brings the amounts into a comparable currency before the
 * balance check. The result is emitted as an LcenState stream, scheduled through the injected
 * ThreadScheduler.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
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
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Pair

class GetCommissionInteractor @Inject constructor(
    private val repository: CurrencyExchangeRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Used for sources that are not credit cards, so the zip below still receives a commission
     * value; the zero carries the sum's currency.
     */
    private fun zeroCommission(sum: Money): Single<Money> {
        return Single.just(Money(0L, sum.currency))
    }

    private fun commissionForPair(
        moneyOperationId: String?,
        sum: Money,
        pair: Pair<BankProduct, BankProduct>
    ): Single<CommissionResult> {
        val (source, destination) = pair
        // Only credit card sources are charged a commission
        val commissionSingle = if (source is CreditCard) {
            repository.calculateCommission(CommissionParameters(moneyOperationId, source, destination, sum))
        } else {
            zeroCommission(sum)
        }
        // firstOrError takes a single snapshot of the live rate stream, so later rate updates do
        // not recompute this commission, and an empty stream fails the Single.
        return commissionSingle.zipWith(repository.getExchangeRatesLive().firstOrError(), zipToPair()).map { (commission, rates) ->
            val currentCurrency = fromLegacyCurrencyDomainMapper(destination.currency)
            val requiredCurrency = fromLegacyCurrencyDomainMapper(source.currency)
            val sumInCurrentCurrency = convertToCurrency(sum, source, currentCurrency, rates)
            val commissionInCurrentCurrency = convertToCurrency(commission, source, commission.currency, rates)

            val total = sumInCurrentCurrency.amount + commissionInCurrentCurrency.amount
            // Example: a sum of 100 and a commission of 2, both already in the source currency,
            // pass through convertToCurrency unchanged, so total is 102. With a balance of 101,
            // the map throws CommissionCalculationError carrying 102 in the source currency and
            // the commission, and the subscriber receives it as an error.
            if (total > source.balance) {
                throw CommissionCalculationError(Money(total, requiredCurrency), commission)
            }

            CommissionResult(
                commission,
                Money(total, requiredCurrency),
                source,
                destination
            )
        }
    }

    /**
     * Returns money untouched when its currency already equals the product's currency. Otherwise
     * it converts money through the rate found for the pair from the product's currency to
     * destinationCurrency.
     */
    private fun convertToCurrency(
        money: Money,
        product: BankProduct,
        destinationCurrency: Money.Currency,
        allRates: List<ExchangeRate>
    ): Money {
        val sourceCurrency = fromLegacyCurrencyDomainMapper(product.currency)
        val currencyPair = CurrencyPair(sourceCurrency, destinationCurrency)
        val exchangeRate = findExchangeRate(currencyPair, allRates)

        return money.run {
            if (currency != sourceCurrency) {
                convertAmount(this, exchangeRate, currencyPair)
            } else {
                this
            }
        }
    }

    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money,
        moneyOperationId: String? = null
    ): Observable<LcenState<CommissionResult>> {
        // flatMap starts the commission request only after fetchSourceAndDestination has produced
        // both products.
        return fetchSourceAndDestination(repository, sourceId, destinationId)
            .flatMap { commissionForPair(moneyOperationId, sum, it) }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
