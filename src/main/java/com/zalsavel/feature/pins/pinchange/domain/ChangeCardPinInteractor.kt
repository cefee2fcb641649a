/*
 * Runs the card PIN change behind an OTP step and exposes it as a stream of LCEN states. The OTP
 * handler gets the PIN-change call definition and a lambda that receives the OTP token and calls
 * the repository. The resulting Completable becomes an Observable<LcenState<Unit>>, which is then
 * scheduled through threadScheduler.
 */
package com.zalsavel.feature.pins.pinchange.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ChangeCardPinInteractor @Inject constructor(
    private val repository: ChangeCardPinRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(pin: String, bankProductId: String): Observable<LcenState<Unit>> {
        return otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forChangeCardPin()
        ) { otpToken ->
            repository.changePin(pin, bankProductId, otpToken)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
