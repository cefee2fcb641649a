/*
 * Submits the request that opens an accumulation account, building it from the values that earlier
 * steps of the flow left in the amount, source, period, plan, calculator and goal storages. invoke
 * first checks that interest rates exist for the chosen amount currency, then runs the call inside
 * the OTP handler, which supplies the super token passed on to the repository. buildGoalRequest
 * adds goal details only when the goal storage reports a goal, and openAccumulationCall maps the
 * collected values into the network request. The storages must be filled before subscribing; a
 * missing value fails the stream.
 */
package com.zalsavel.feature.openaccumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.entity.NoPickedCurrencyInterestRatesException
import com.zalsavel.feature.openaccumulation.domain.entity.NoPickedOpenAccumulationSourceException
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationAccountInfo
import com.zalsavel.legacy.data.network.api.request.accumulation.GoalRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.OpenAccumulationRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.PayerAmount
import com.zalsavel.legacy.data.network.api.request.accumulation.PayerInfo
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asSimpleDate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class OpenAccumulationInteractor @Inject constructor(
    private val repository: OpenAccumulationRepository,
    private val interestRateRepository: InterestRateRepository,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val sourceStorage: OpenAccumulationSourceStorage,
    private val periodStorage: OpenAccumulationPeriodStorage,
    private val planStorage: OpenAccumulationPlanStorage,
    private val calculatorStorage: OpenAccumulationCalculatorStorage,
    private val goalStorage: OpenGoalStorage,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler
) {

    /**
     * Maybe.defer postpones every storage read until subscription, so the request reflects the
     * values stored at that moment. An exception thrown by the supplier, such as a failed
     * checkNotNull in hasInterestRates, reaches subscribers as an error instead of escaping
     * invoke; the result is then turned into an LcenState<Unit> stream.
     */
    operator fun invoke(): Observable<LcenState<Unit>> = Maybe
        .defer {
            if (hasInterestRates()) {
                // The lambda's argument it is the super token produced by the OTP handler; it is
                // forwarded unchanged as superToken.
                otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forOpenAccumulation()) {
                    // Only an explicit true builds a goal request; false, or null if the storage
                    // returns one, sends the request without goal details.
                    val goalRequest = when (goalStorage.getHasGoal()) {
                        true -> buildGoalRequest()
                        else -> null
                    }

                    // A missing amount, currency, period or plan code throws IllegalStateException
                    // from checkNotNull, and a missing source throws
                    // NoPickedOpenAccumulationSourceException. The converted amount, when present,
                    // is passed as goalAmount and becomes the payer amount; otherwise
                    // openAccumulationCall falls back to the total amount.
                    openAccumulationCall(
                        goalRequest,
                        checkNotNull(amountStorage.getAmount()),
                        checkNotNull(amountStorage.getAmount()?.currency),
                        amountStorage.getConvertedAmount()?.let { MoneyUtils.longMoneyToDouble(it.amount) },
                        sourceStorage.openAccumulationSource
                            ?: throw NoPickedOpenAccumulationSourceException(),
                        it,
                        checkNotNull(periodStorage.getPeriod()).toInt(),
                        checkNotNull(planStorage.planProductCode)
                    )
                }
            } else {
                Maybe.error(NoPickedCurrencyInterestRatesException())
            }
        }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)

    /**
     * Null and empty rate lists both count as having no rates; the amount must already have a
     * currency, or checkNotNull throws.
     */
    private fun hasInterestRates(): Boolean =
        interestRateRepository.getInterestRates(checkNotNull(amountStorage.getAmount()?.currency))
            .orEmpty()
            .isNotEmpty()

    private fun buildGoalRequest(): GoalRequest {
        val planCurrency = checkNotNull(amountStorage.getAmount()?.currency)
        val planProductCode = checkNotNull(planStorage.planProductCode)
        // Two-level lookup: first the calculator entry whose currency name equals the plan
        // currency code, then its result with the picked plan product code. For example, plan
        // currency code X and product code P need an entry named X that holds a result with code
        // P; any missing link throws IllegalStateException.
        val accumulationCalculationResult = checkNotNull(
            calculatorStorage.getCalculator()?.accumulation
                ?.find { it.currency.name == planCurrency.code }
                ?.resultList
                ?.find { it.productCode == planProductCode }
        )
        // Called only when getHasGoal() is true, yet it still throws NullPointerException if no
        // goal is stored.
        val goal = goalStorage.getGoal()!!
        val goalDate = checkNotNull(periodStorage.getGoalDate()?.asSimpleDate())
        val goalAmount = MoneyUtils.longMoneyToDouble(checkNotNull(amountStorage.getGoalAmount()).amount)

        return GoalRequest(
            till = goalDate,
            amount = goalAmount,
            code = goal.code,
            name = goal.goalDisplayName,
            monthlyPayment =
                checkNotNull(accumulationCalculationResult.recommendedMonthlyPayment).toDouble(),
            autoPayment = goalStorage.isAutoPaymentChecked(),
            dayOfMonth = goalStorage.getSelectedDay()
        )
    }

    private fun openAccumulationCall(
        goalRequest: GoalRequest?,
        totalAmount: Money,
        currency: Money.Currency,
        goalAmount: Double?,
        openAccumulationSource: BankProduct,
        superToken: String?,
        period: Int,
        planProductCode: String
    ): Completable {
        val account = AccumulationAccountInfo(
            amount = MoneyUtils.longMoneyToDouble(totalAmount.amount),
            currency = currency.code,
            period = period,
            productCode = planProductCode
        )

        // When a converted amount exists, the payer side uses it with the source's currency, while
        // the account side keeps the total in the plan currency.
        val amountSource = PayerAmount(
            amount = goalAmount ?: MoneyUtils.longMoneyToDouble(totalAmount.amount),
            currency = openAccumulationSource.currency.name
        )
        // At most one id is set: a BaseAccount fills accNum, a Card fills virtualCardNum, and any
        // other product leaves both null.
        val sourceInfo = PayerInfo(
            accNum = (openAccumulationSource as? BaseAccount)?.bankProductId,
            virtualCardNum = (openAccumulationSource as? Card)?.bankProductId
        )

        return repository.openAccumulation(
            request = OpenAccumulationRequest(
                accumulationAccountInfoRequest = account,
                payerAmountRequest = amountSource,
                payerInfo = sourceInfo,
                goalRequest = goalRequest
            ),
            superToken = superToken
        )
            .scheduleIoToUi(scheduler)
    }

    /**
     * Uses the custom name only for code custom with a name that is null or non-blank; isBlank on
     * a null name yields null, which the list accepts, and the elvis then falls back to name. So
     * custom with Car gives Car, custom with only blanks gives name, custom with null gives name,
     * and any other code gives name.
     */
    private val OpenAccumulationGoal.goalDisplayName: String
        get() = when (code == "custom" && customName?.isBlank() in listOf(null, false)) {
            true -> customName ?: name
            else -> name
        }
}
