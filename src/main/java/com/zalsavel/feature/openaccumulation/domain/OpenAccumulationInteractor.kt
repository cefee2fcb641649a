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
     * Maybe.defer runs the rate check and every storage read at subscription time, so state picked
     * after invoke() is used. A failing checkNotNull becomes an error in the stream instead of a
     * throw from invoke().
     */
    operator fun invoke(): Observable<LcenState<Unit>> = Maybe
        .defer {
            // Without interest rates for the picked currency, nothing is sent and
            // NoPickedCurrencyInterestRatesException is emitted instead.
            if (hasInterestRates()) {
                // The block receives the OTP token as it, which is passed on as superToken.
                otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forOpenAccumulation()) {
                    // The goal section is attached only when a goal exists; otherwise the request
                    // carries null.
                    val goalRequest = when (goalStorage.hasGoal) {
                        true -> buildGoalRequest()
                        else -> null
                    }

                    // Every required field is checked here, so a missing amount, currency, source,
                    // period or plan fails the stream before any request is built.
                    openAccumulationCall(
                        goalRequest,
                        checkNotNull(amountStorage.amount),
                        checkNotNull(amountStorage.amount?.currency),
                        amountStorage.convertedAmount?.let { MoneyUtils.longMoneyToDouble(it.amount) },
                        checkNotNull(sourceStorage.openAccumulationSource) {
                            NoPickedOpenAccumulationSourceException()
                        },
                        it,
                        checkNotNull(periodStorage.period).toInt(),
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
     * A null rate list counts as empty. Throws if no amount currency is picked.
     */
    private fun hasInterestRates(): Boolean =
        interestRateRepository.getInterestRates(checkNotNull(amountStorage.amount?.currency))
            .orEmpty()
            .isNotEmpty()

    /**
     * Requires a goal in storage and calculator results for the plan currency and product that
     * include a recommended monthly payment. Any missing piece throws.
     */
    private fun buildGoalRequest(): GoalRequest {
        val planCurrency = checkNotNull(amountStorage.amount?.currency)
        val planProductCode = checkNotNull(planStorage.planProductCode)
        val accumulationCalculationResult = checkNotNull(
            calculatorStorage.calculator?.accumulation
                ?.find { it.currency.name == planCurrency.code }
                ?.resultList
                ?.find { it.productCode == planProductCode }
        )
        val goal = goalStorage.goal!!
        val goalDate = checkNotNull(periodStorage.goalDate?.asSimpleDate())
        val goalAmount = MoneyUtils.longMoneyToDouble(checkNotNull(amountStorage.goalAmount).amount)

        return GoalRequest(
            dueDate = goalDate,
            accumulationGoal = goalAmount,
            goalCode = goal.code,
            goalName = goal.goalDisplayName,
            monthlyPaymentAmount =
                checkNotNull(accumulationCalculationResult.recommendedMonthlyPayment).toDouble(),
            autoPaymentEnabled = goalStorage.autoPaymentIsChecked_2,
            paymentDay = goalStorage.selectedDay
        )
    }

    /**
     * The account part always carries the full total in the plan currency. Only the payer part may
     * differ.
     */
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
            currencyCode = currency.code,
            period = period,
            productCode = planProductCode
        )

        val amountSource = PayerAmount(
            amount = goalAmount ?: MoneyUtils.longMoneyToDouble(totalAmount.amount),
            currency = openAccumulationSource.currency.name
        )
        // At most one id is set: a BaseAccount fills bankAccountId, a Card fills cardId, and any
        // other product leaves both null.
        val sourceInfo = PayerInfo(
            bankAccountId = (openAccumulationSource as? BaseAccount)?.bankProductId,
            cardId = (openAccumulationSource as? Card)?.bankProductId
        )

        return repository.openAccumulation(
            request = OpenAccumulationRequest(
                account = account,
                amount = amountSource,
                payer = sourceInfo,
                goal = goalRequest
            ),
            superToken = superToken
        )
            .scheduleIoToUi(scheduler)
    }

    /**
     * A custom goal shows its customName when that name is non-blank. A null or blank custom name,
     * or any other goal code, falls back to name.
     */
    private val OpenAccumulationGoal.goalDisplayName: String
        get() = when (code == "custom" && customName?.isBlank() in listOf(null, false)) {
            true -> customName ?: name
            else -> name
        }
}
