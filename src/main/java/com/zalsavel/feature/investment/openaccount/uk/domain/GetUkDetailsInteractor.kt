/*
 * Loads a UK product group and a return calculation for its first product, then merges them into
 * UkDetails. invoke fetches the group, asks the calculator about the first product at its minimum
 * amount, and builds the details from both results. On success the details become the repository's
 * selectedUk, which the account confirmation reads later. The result is emitted as LcenState with
 * the shared scheduling.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkDetails
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculator
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductGroup
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetUkDetailsInteractor @Inject constructor(
    val repository: UkProductRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Display fields come from the group. Ids, amount limits and the IIA flag come from the
     * group's first product. The return figures, IIA tax, total and disclaimer come from the
     * calculator. An empty products list makes first() throw NoSuchElementException.
     */
    private fun createUkDetails(productGroup: UkProductGroup, calculator: UkCalculator): UkDetails {
        return UkDetails(
            productId = productGroup.products.first().id,
            groupId = productGroup.id,
            name = productGroup.name,
            shortDescription = productGroup.shortDescription,
            // highest asset rate, or the product's own rate when it has no assets
            interestRate = productGroup.products.first().assets.maxOfOrNull { it.interestRate } ?: productGroup.products.first().interestRate,
            recommendedInvestPeriod = productGroup.recommendedInvestPeriod,
            expectedIncome = productGroup.expectedIncome,
            minAmount = productGroup.products.first().minInvestAmount,
            minAmountDescription = productGroup.minInvestAmountDescription,
            maxAmount = productGroup.products.first().maxInvestAmount,
            benefits = productGroup.benefits,
            example = productGroup.example,
            expectedReturn = calculator.expectedReturn,
            showIia = productGroup.showIia,
            iiaTax = calculator.iiaTax,
            isIia = productGroup.products.first().iia,
            total = calculator.total,
            disclaimer = calculator.disclaimer,
            legalInfo = productGroup.legalInfo
        )
    }

    /**
     * The calculator is queried at the minimum invest amount, converted by longMoneyToDouble, in
     * that amount's currency. A null period or unit falls back to the first asset's value: a null
     * period with a first asset of period 12 sends 12. With no assets that fallback throws inside
     * flatMap, so it arrives as a stream error, and specName becomes null.
     */
    operator fun invoke(
        groupId: Int,
        questionnaire: String? = null
    ): Observable<LcenState<UkDetails>> =
        repository.getProductGroup(
            groupId,
            questionnaire,
            true
        ).flatMap { productGroup ->
            productGroup.products.first().let { firstProduct ->
                repository.getCalculator(
                    firstProduct.id,
                    firstProduct.minInvestAmount.amount.amount.longMoneyToDouble(),
                    firstProduct.minInvestAmount.amount.currency.code,
                    firstProduct.period ?: firstProduct.assets.first().period,
                    firstProduct.periodUnit ?: firstProduct.assets.first().periodUnit,
                    firstProduct.assets.firstOrNull()?.specName
                ).zipWith(
                    Single.just(
                        productGroup
                    )
                ) { calculator, group ->
                    createUkDetails(
                        group,
                        calculator
                    )
                }
            }
        }.doOnSuccess {
            // doOnSuccess runs only when both calls succeed, so a failed load keeps any earlier
            // selectedUk.
            repository.selectedUk = it
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
