/*
 * Reports, as a stream, whether the selected source account's balance covers the entered amount.
 * invoke combines the source, amount and converted-amount streams and re-runs isSufficientBalance
 * each time any of them emits, once all three have emitted at least once.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToTriple
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Проверка достаточности средств на счете доналичивания
 */
class IsEnoughMoneyInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage
) {

    /**
     * Builds Money from the product's balance and its legacy currency mapped to the domain
     * currency.
     */
    private fun toMoney(it: BankProduct) = Money(it.balance, fromLegacyCurrencyDomainMapper(it.currency))

    private fun isSufficientBalance(triple: Triple<Money, Money, Optional<Money>>): Boolean {
        val (sourceMoney, amountMoney, maybeConvertedAmountMoney) = triple
        // Currencies are compared as whole objects here. When they match, the raw amount is
        // compared; otherwise the converted amount is, so a balance of 100 against an amount
        // converted to 70 gives true.
        val isSourceCurrencyMatchesAmountCurrency = amountMoney.currency == sourceMoney.currency
        return if (isSourceCurrencyMatchesAmountCurrency) {
            sourceMoney.amount >= amountMoney.amount
        } else {
            // An absent converted amount falls back to ZERO_MONEY's amount.
            sourceMoney.amount >= (maybeConvertedAmountMoney.toNullable() ?: ZERO_MONEY).amount
        }
    }

    operator fun invoke(): Observable<Boolean> {
        val source: Observable<Money> =
            sourceStorage.openAccumulationSourceCache.map { toMoney(it) }
        val amount: Observable<Money> =
            amountStorage.openAccumulationAmount
        val convertedAmount: Observable<Optional<Money>> =
            amountStorage.openAccumulationConvertedAmount

        val result = Observable.combineLatest(source, amount, convertedAmount, zipToTriple())
            .map { isSufficientBalance(it) }

        return result.scheduleIoToUi(scheduler)
    }

}
