/*
 * Asks the remote registration repository to send a new OTP for a remote client and returns the
 * outcome as an RxJava Single.
 */
package com.zalsavel.feature.registration.validateotp.domain

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class SendRemoteOtpInteractor
@Inject constructor(
    private val remoteRegistrationRepository: RemoteRegistrationRepository,
    private val threadScheduler: ThreadScheduler
) {

    // The repository Single passes through scheduleIoToUi with the injected ThreadScheduler before
    // it is returned, so callers do not set threading themselves.
    operator fun invoke(remoteClientId: String): Single<OtpResend> =
        remoteRegistrationRepository.sendOtp(remoteClientId)
            .scheduleIoToUi(threadScheduler)
}
