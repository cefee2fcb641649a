/*
 * Toggles an insurance behind an OTP step, then reloads the insurance list before reporting the
 * toggle result. OtpHandler runs the supplied call with the token it provides. The whole chain is
 * turned into LcenState events on the IO-to-UI schedulers.
 */
package com.zalsavel.feature.insurance.common.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.insurance.common.domain.entity.ToggleInsuranceResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ToggleInsuranceInteractor @Inject constructor(
    private val insuranceDetailsRepository: InsuranceDetailsRepository,
    private val fetchInsurances: FetchInsurancesInteractor,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(
        code: String,
        enable: Boolean,
        contractId: String
    ): Observable<LcenState<ToggleInsuranceResult>> {

        // The factory picks the OTP definition from enable.
        val otpRequiredApiCallDefinition =
            OtpRequiredApiCallDefinitionFactory.forRegisterInsurance(enable)
        // The token may be null and reaches the repository unchanged.
        return otpHandler.wrapSingle(otpRequiredApiCallDefinition) { token: String? ->
            insuranceDetailsRepository.toggleInsurance(code, enable, contractId, token)
                .flatMap {
                    // The reload starts only after the toggle succeeds, and the zip waits for its
                    // first LcenState. If that stream errors or completes empty, the whole toggle
                    // fails even though the server call already went through.
                    Single.zip(
                        fetchInsurances(true).firstOrError(),
                        Single.just(it),
                        zipToPair()
                    )
                }
                .map { it.second }
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

}
