/*
 * Computes the commission for a transfer and checks that the source balance covers the sum plus
 * the commission. invoke loads both products. calculateCommission asks the repository for a
 * commission only when the source is a CreditCard and uses zero otherwise, then pairs it with the
 * current exchange rates. buildCommissionResult converts the amounts and compares them with the
 * balance. A shortfall throws CommissionCalculationError inside map, so it reaches subscribers as
 * an error of the Single.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.CurrencyPair
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.feature.domain.conversion.convertAmount
import com.zalsavel.feature.domain.conversion.findExchangeRate
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.internaltransfer.domain.entity.CommissionResult
import com.zalsavel.feature.internaltransfer.domain.entity.GetCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.utils.fetchSourceAndDestination
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetCommissionInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * Builds a pair from the product's currency to toCurrency. It converts only when the money's
     * currency differs from the product's; money already in the product's currency is returned as
     * it is.
     */
    private fun convertToCurrency(
        money: Money,
        bankProduct: BankProduct,
        toCurrency: Money.Currency,
        rates: List<ExchangeRate>
    ): Money {
        val fromCurrency = bankProduct.currency.fromLegacyCurrencyDomainMapper()
        val moneyCurrencyPair = CurrencyPair(fromCurrency, toCurrency)
        val exchangeRate = findExchangeRate(moneyCurrencyPair, rates)
        return if (money.currency != fromCurrency) {
            convertAmount(money, exchangeRate, moneyCurrencyPair)
        } else {
            money
        }
    }

    /**
     * The zero amount keeps the sum's currency, so later currency checks treat it the same way as
     * the sum.
     */
    private fun zeroCommission(money: Money): Single<Money> {
        return Single.just(
            Money(
                0L,
                money.currency
            )
        )
    }

    private fun calculateCommission(
        operationId: String?,
        sum: Money,
        pair: Pair<BankProduct, BankProduct>
    ): Single<CommissionResult> {
        val (source, destination) = pair

        // Only credit card sources cause a repository request. Every other product type gets a
        // zero commission without any request.
        val commission: Single<Money> = when (source) {
            is CreditCard ->
                repository.calculateCommission(
                    GetCommissionParameters(operationId, source, destination, sum)
                )
            else -> zeroCommission(sum)
        }

        // firstOrError takes the current snapshot of the rates. subscribeOn(Schedulers.io()) runs
        // the commission request and the rate read on the IO scheduler.
        return commission
            .zipWith(repository.getExchangeRatesLive().firstOrError(), zipToPair())
            .map { buildCommissionResult(destination, sum, source, it) }
            .subscribeOn(Schedulers.io())
    }

    private fun buildCommissionResult(
        destination: BankProduct,
        sum: Money,
        source: BankProduct,
        pair: Pair<Money, List<ExchangeRate>>
    ): CommissionResult {
        val (commission, rates) = pair
        // The destination's currency is the common currency the sum is converted into.
        val commonCurrency = destination.currency.fromLegacyCurrencyDomainMapper()
        val sumConvertedMoney = convertToCurrency(sum, source, commonCurrency, rates)
        // The target currency is the commission's own currency, passed through convertToCurrency
        // together with the source product.
        val commissionConvertedMoney = convertToCurrency(
            commission,
            source,
            commission.currency,
            rates
        )

        // The total adds the two amount fields directly and compares the result with
        // source.balance. For example, a sum of 1000 and a commission of 30 against a balance of
        // 1020 give 1030 > 1020, so the error is thrown.
        val totalMoney = sumConvertedMoney.amount + commissionConvertedMoney.amount
        if (totalMoney > source.balance) {
            // The error carries a copy of the commission whose amount is replaced by the total
            // while keeping the commission's currency, plus the original commission.
            throw CommissionCalculationError(
                commission.copy(
                    amount = totalMoney
                ),
                commission
            )
        } else {
            // The result holds the unconverted commission together with both products.
            return CommissionResult(commission, source, destination)
        }
    }

    /**
     * moneyOperationId defaults to null and reaches GetCommissionParameters only when the source
     * is a credit card.
     */
    operator fun invoke(
        sourceId: String,
        destinationId: String,
        sum: Money,
        moneyOperationId: String? = null
    ): Single<CommissionResult> = fetchSourceAndDestination(repository, sourceId, destinationId)
        .flatMap { calculateCommission(moneyOperationId, sum, it) }
        .scheduleIoToUi(scheduler)
}
