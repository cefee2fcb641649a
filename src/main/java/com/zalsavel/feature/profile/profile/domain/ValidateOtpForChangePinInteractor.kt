/*
 * Runs the change-credentials OTP flow through the OTP handler. It passes OptionalStringMapper as
 * the protected request, which wraps the incoming nullable string in an Optional and emits it
 * after a 100 ms delay. The result is scheduled io-to-ui.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import com.gojuno.koptional.Optional

import io.reactivex.Maybe

import javax.inject.Inject

class ValidateOtpForChangePinInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val otpHandler: OtpHandler
) {

    operator fun invoke(): Maybe<Optional<String>> {
        return otpHandler.wrapSingle(
            apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forChangeCredentials(),
            protectedRequest = OptionalStringMapper
        ).scheduleIoToUi(scheduler)
    }
}
