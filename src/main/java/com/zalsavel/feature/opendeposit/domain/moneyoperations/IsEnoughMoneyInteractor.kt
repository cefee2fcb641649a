/*
 * Emits whether the selected source product's balance covers the deposit amount. The check runs
 * again whenever the deposit parameters, the selected source product or the stored money
 * conversion changes. When the currencies match, the amounts are compared directly. Otherwise the
 * check uses the converted amount that GetMoneyConversionLiveInteractor writes to
 * MoneyConversionRepository. Nothing is emitted until a source product is selected and all three
 * sources have emitted once.
 */
package com.zalsavel.feature.opendeposit.domain.moneyoperations

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToTriple
import io.reactivex.Observable
import javax.inject.Inject

class IsEnoughMoneyInteractor @Inject constructor(
        private val depositParametersRepository: DepositParametersRepository,
        private val depositProductRepository: DepositProductRepository,
        private val moneyConversionRepository: MoneyConversionRepository,
        private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Boolean> {

        // The conversion stream carries an Optional, so the check still runs while no conversion
        // is stored, which is the normal case when currencies match.
        return Observable.combineLatest(
                        observeDepositMoney(),
                        observeSourceMoney(),
                        moneyConversionRepository.getMoneyConversionLive(),
                        zipToTriple()
                )
                .map(::isEnoughMoney)
                .scheduleIoToUi(threadScheduler)
    }

    private fun observeDepositMoney(): Observable<Money> {

        return depositParametersRepository
                .getDepositParametersLive()
                .map { it.depositMoney() }
    }

    private fun DepositParameters.depositMoney(): Money {
        return money
    }

    private fun observeSourceMoney(): Observable<Money> {

        return depositProductRepository
                .getSelectedSourceProductLive()
                .filterSome()
                .map { it.sourceMoney() }
    }

    private fun BankProduct.sourceMoney(): Money {
        // Source money is the product balance in the product's currency, mapped from the legacy
        // currency type.
        return Money(balance, currency.fromLegacyCurrencyDomainMapper())
    }

    private fun isEnoughMoney(
            triple: Triple<Money, Money, Optional<MoneyConversion>>
    ): Boolean {
        val (depositMoney, sourceMoney, moneyConversionOptional) = triple

        // Example: a balance of 500 and a deposit of 300 in the same currency give true, 200
        // against 300 gives false, and equal amounts count as enough.
        return if (sourceMoney.currency == depositMoney.currency) {
            sourceMoney.amount >= depositMoney.amount
        } else {
            // Without a conversion to the source currency the balance cannot be compared
            val convertedAmount = moneyConversionOptional.toNullable()?.convertedMoney?.amount
            // A missing conversion, or one whose converted money is null, yields false rather than
            // an error.
            convertedAmount != null && sourceMoney.amount >= convertedAmount
        }
    }
}
