/*
 * Builds calculated investment conditions for the selected product and the amount held in the
 * calculator repository. It loads the selected product's group, sends the first product's
 * parameters to the calculator endpoint, and zips the reply with that group. buildConditions then
 * merges the two into one value, which is emitted as LCEN states with IO-to-UI scheduling. A
 * product must be selected and an amount set before invoke is called.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.calculator

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkCalculatorRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatedConditions
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculator
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.converter.longMoneyToDouble

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetUkCalculatorInteractor @Inject constructor(
    private val productRepository: UkProductRepository,
    private val threadScheduler: ThreadScheduler,
    private val calculatorRepository: UkCalculatorRepository
) {

    operator fun invoke(): Observable<LcenState<UkCalculatedConditions>> {
        // requireNotNull throws IllegalArgumentException at once, before any subscription, when no
        // product is selected.
        val single = productRepository.getProductGroup(
            id = requireNotNull(productRepository.selectedUk).groupId,
            questionnaire = null,
            forceUpdate = false
        )
            .flatMap { group ->
                val product = group.products.first()
                // When the product has no period or unit, the first asset's values are used
                // instead. first() throws when the group has no products, or when that fallback is
                // needed and the product has no assets.
                productRepository.getCalculator(
                    productId = product.id,
                    amount = calculatorRepository.amount.amount.longMoneyToDouble(),
                    currency = calculatorRepository.amount.currency.code,
                    period = product.period ?: product.assets.first().period,
                    periodUnit = product.periodUnit ?: product.assets.first().periodUnit,
                    specName = product.assets.firstOrNull()?.specName
                ).zipWith(Single.just(group), BiFunction { calculator, group ->
                    group.buildConditions(calculator)
                })
            }

        // Failures in the Single reach the subscriber as LcenState events rather than as stream
        // errors.
        return toLcenEventObservable(single)
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * The period shown is the group's recommended period, not the one used for the calculation.
     * The amount is read from the repository again at this point.
     */
    private fun UkProductGroup.buildConditions(calculator: UkCalculator): UkCalculatedConditions {
        val product = products.first()
        return UkCalculatedConditions(
            amount = calculatorRepository.amount,
            minAmount = product.minInvestAmount,
            maxAmount = product.maxInvestAmount,
            period = recommendedInvestPeriod,
            expectedReturn = calculator.expectedReturn,
            iiaTax = calculator.iiaTax,
            additionalDisclaimer = calculator.additionalDisclaimer
        )
    }
}
