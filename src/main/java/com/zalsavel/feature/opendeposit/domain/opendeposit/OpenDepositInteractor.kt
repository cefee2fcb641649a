/*
 * Opens a deposit from a DepositPlan by sending an OpenDepositRequest through the repository,
 * wrapped in an OTP-confirmed call, and emits the outcome as LcenState events. invoke passes the
 * handler a lambda that receives the OTP value and calls openDeposit. The request is assembled by
 * nested builders: deposit details, the payer amount from plan.money, and info on the product the
 * money comes from. Amounts are converted from long money to double with MoneyUtils, and
 * currencies are mapped to the legacy currency type.
 */
package com.zalsavel.feature.opendeposit.domain.opendeposit

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository
import com.zalsavel.feature.opendeposit.domain.entity.OpenDepositResult
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.legacy.data.network.api.request.deposits.DepositOpenRequest
import com.zalsavel.legacy.data.network.api.request.deposits.DepositOpeningType
import com.zalsavel.legacy.data.network.api.request.deposits.OpenDepositRequest
import com.zalsavel.legacy.data.network.api.request.deposits.PayerAmountRequest
import com.zalsavel.legacy.data.network.api.request.deposits.ProductInfoRequest
import com.zalsavel.legacy.data.network.api.request.deposits.SingleDepositInfoRequest
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.open.EmptyAccumulation
import com.zalsavel.legacy.util.string.MoneyUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Взаимодействие с репозиторием для открытия депозита.
 * Если успешно - вернет результат OpenDepositResult
 */
class OpenDepositInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val openDepositRepository: OpenDepositRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(depositPlan: DepositPlan): Observable<LcenState<OpenDepositResult>> {
        // The request is built inside the lambda, so it is rebuilt each time the handler calls the
        // lambda with an OTP. The Single result becomes an LcenState stream, then moves to the
        // threads chosen by scheduleIoToUi.
        return otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forDepositOpen()) { otp ->
            openDepositRepository.openDeposit(buildOpenDepositRequest(depositPlan), otp)
        }.toLcenEventObservable().scheduleIoToUi(threadScheduler)
    }

    /**
     * The arguments are positional, so their order must match the OpenDepositRequest constructor.
     * The payer amount and the single-deposit amount both come from plan.money, so they always
     * carry the same sum.
     */
    private fun buildOpenDepositRequest(plan: DepositPlan) = OpenDepositRequest(
        buildDepositOpenRequest(plan),
        buildPayerAmountRequest(plan.money),
        buildProductInfoRequest(plan.selectedSourceProduct)
    )

    private fun buildDepositOpenRequest(plan: DepositPlan): DepositOpenRequest =
        DepositOpenRequest(
            minAmount = plan.minAmount?.let { MoneyUtils.longMoneyToDouble(it.amount) },
            productCode = plan.selectedDeposit.productCode,
            period = plan.period,
            singleDepositInfo = buildDepositInfoRequest(plan),
            depositOpeningType = if (plan.selectedAccrualProduct is EmptyAccumulation) {
                DepositOpeningType.WITH_OPEN_ACCUMULATION
            } else {
                DepositOpeningType.SIMPLE
            },
            withdrawal = plan.isWithdrawalEnabled
        )

    private fun buildDepositInfoRequest(plan: DepositPlan): SingleDepositInfoRequest =
        SingleDepositInfoRequest(
            amount = MoneyUtils.longMoneyToDouble(plan.money.amount),
            currency = plan.money.currency.toLegacyCurrencyDomainMapper(),
            productForInterest = plan.selectedAccrualProduct?.run { buildProductInfoRequest(this) }
        )

    private fun buildPayerAmountRequest(money: Money): PayerAmountRequest =
        PayerAmountRequest(
            amount = MoneyUtils.longMoneyToDouble(money.amount),
            currency = money.currency.toLegacyCurrencyDomainMapper()
        )

    /**
     * Each safe cast yields null when the product is not of that type. For example, a Card that is
     * neither a BaseAccount nor an EmptyAccumulation fills only virtualCardNum with its
     * bankProductId. A product of none of the three types gives a request with every field null.
     */
    private fun buildProductInfoRequest(product: BankProduct): ProductInfoRequest {
        val account = product as? BaseAccount
        val card = product as? Card
        val accumulation = product as? EmptyAccumulation

        return ProductInfoRequest(
            accNum = account?.bankProductId,
            virtualCardNum = card?.bankProductId,
            code = accumulation?.accumulationCode
        )
    }
}
