/*
 * Sends a credit repayment request behind an OTP step, then reloads the credit's repayment info.
 * otpHandler.wrapSingle gets the credit-repayment call definition and a block that takes an
 * optional token; the block runs createRepaymentRequest first and subscribes to
 * getRepaymentInfoFromNetwork only after it completes. The result is an LcenState stream switched
 * by scheduleIoToUi.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate

class SendRepaymentRequestInteractor @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * mode and date default to null and pass through as given; with andThen, a failed request
     * skips the refresh and its error continues downstream.
     */
    operator fun invoke(
        credit: Credit,
        amount: Double,
        repaymentType: CreditRepaymentType,
        mode: CreditRecalculationMode? = null,
        date: LocalDate? = null
    ): Observable<LcenState<RepaymentInfo>> =
        otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forCreditRepayment()) { otpToken: String? ->
            creditsRepository.createRepaymentRequest(
                credit, amount, repaymentType, mode, date, otpToken
            ).andThen(creditsRepository.getRepaymentInfoFromNetwork(credit.bankProductId))
        }.toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
