/*
 * Carries out a refill payment through OtpHandler, which supplies the OTP code that the
 * repository's processPayment call receives.
 */
package com.zalsavel.feature.investment.refill.domain

import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import javax.inject.Inject

class InvestmentProcessPaymentInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler,
    private val repository: InvestmentsRepository,
) {
    operator fun invoke(
        source: BankProduct?,
        partner: InvestmentPartner,
        transactionId: String,
    ): Single<TransferResult> {
        // The OTP call definition is chosen by partner.code; the lambda receives otpCode and
        // passes it to processPayment together with source, which may be null, partner and
        // transactionId.
        return otpHandler.wrapSingle(OtpRequiredApiCallDefinitionFactory.forInvestmentsRefill(partner.code)) { otpCode ->
            repository.processPayment(
                source,
                partner,
                transactionId,
                otpCode,
            )
        }
            .toSingle()
            .scheduleIoToUi(threadScheduler)
    }
}
