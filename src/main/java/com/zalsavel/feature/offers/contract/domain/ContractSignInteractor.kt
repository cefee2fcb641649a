/*
 * Signs an offer's contract behind an OTP step: the OTP handler wraps the repository's sign
 * request and hands it the OTP token. The completion is turned into an LCEN state stream scheduled
 * with scheduleIoToUi.
 */
package com.zalsavel.feature.offers.contract.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.offers.details.domain.OffersRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class ContractSignInteractor @Inject constructor(
    private val otpHandler: OtpHandler,
    private val repository: OffersRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(offerId: String, amount: Money?): Observable<LcenState<Unit>> {

        // The amount, which may be null, only shapes the OTP call definition, and a null OTP token
        // is sent to the repository as an empty string.
        return otpHandler.wrapCompletable(
            apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forContractSign(amount),
            protectedRequest = { otpToken -> repository.contractSign(offerId, otpToken.orEmpty()) }
        )
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
