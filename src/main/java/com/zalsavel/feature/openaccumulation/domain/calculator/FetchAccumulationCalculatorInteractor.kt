/*
 * Builds and sends the request for an accumulation calculator from the values stored by the
 * open-accumulation form. invoke first takes the current interest-rate map and turns each currency
 * entry into a request product with the stored input amount, the optional goal amount and that
 * currency's product codes. It then sends these products to the repository together with the
 * period. The period is the goal date in months when a goal is set, and the stored period
 * otherwise. The result is wrapped into LCEN states and scheduled from IO to UI.
 */
package com.zalsavel.feature.openaccumulation.domain.calculator

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.OpenAccumulationRepository
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationCalculatorRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationCalculatorRequestDataProduct
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.fullDaysFromNow
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject
import kotlin.math.ceil

class FetchAccumulationCalculatorInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: OpenAccumulationRepository,
    private val interestRateRepository: InterestRateRepository,
    private val periodStorage: OpenAccumulationPeriodStorage,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val goalStorage: OpenGoalStorage
) {

    /**
     * Read from storage on each access, so it reflects the values at request time. It can be null
     * only through getPeriod(), because toPeriodMonths always returns an Int.
     */
    private val period: Int?
        get() {
            return if (goalStorage.getHasGoal()) {
                periodStorage.getGoalDate().toPeriodMonths()
            } else {
                periodStorage.getPeriod()
            }
        }

    private fun DateTime?.toPeriodMonths(): Int {
        // No goal date, or 30 or fewer full days left, gives the minimum period of 1 month.
        if (this == null || fullDaysFromNow() <= 30) {
            return 1
        }
        // For example, 95 full days gives ceil(95/30) = 4, minus 1 = 3 months. 31 to 60 days give
        // 1, and 90 days gives 2 while 91 gives 3.
        return ceil(fullDaysFromNow().toDouble() / 30).toInt() -
            // Уменьшаем период на 1
            1
    }

    private fun getProducts(): Single<List<AccumulationCalculatorRequestDataProduct>> {
        // firstOrError uses only the map current at subscription. If no amount is stored,
        // checkNotNull throws inside map, so the Single fails.
        return interestRateRepository.getInterestRatesMapLive()
            .firstOrError()
            .map { interestRateResult ->
                interestRateResult
                    .map { (currency, interestRateList) ->
                        AccumulationCalculatorRequestDataProduct(
                            currency = currency.toLegacyCurrencyDomainMapper(),
                            inputAmount = MoneyUtils.longMoneyToDouble(checkNotNull(amountStorage.getAmount()?.amount)),
                            goalAmount = amountStorage.getGoalAmount()?.let { MoneyUtils.longMoneyToDouble(it.amount) },
                            productCodes = interestRateList.map { it.productCode }
                        )
                    }
            }
    }

    private fun fetchCalculator(products: List<AccumulationCalculatorRequestDataProduct>): Single<AccumulationCalculator> {
        // This runs inside flatMap, so a null period makes checkNotNull throw, and the stream
        // fails instead of sending a request.
        return repository.fetchAccumulationCalculator(
            AccumulationCalculatorRequest(
                checkNotNull(period),
                products
            )
        )
    }

    /**
     * Cold chain: the rates are read and the request is sent only on subscription, and again on
     * each new subscription.
     */
    operator fun invoke(): Observable<LcenState<AccumulationCalculator>> {
        return getProducts()
            .flatMap(::fetchCalculator)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
