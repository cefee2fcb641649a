/*
 * Sends an entered OTP and the remote client id to the remote registration repository for
 * checking, and returns the OtpValidate outcome as a Single.
 */
package com.zalsavel.feature.registration.validateotp.domain

import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class ValidateRemoteOtpInteractor
@Inject constructor(
    private val remoteRegistrationRepository: RemoteRegistrationRepository,
    private val threadScheduler: ThreadScheduler
) {

    // The arguments go to validateOtp in the order otp, then remoteClientId. The result then goes
    // through scheduleIoToUi, as in the resend interactor.
    operator fun invoke(otp: String, remoteClientId: String): Single<OtpValidate> =
        remoteRegistrationRepository.validateOtp(otp, remoteClientId)
            .scheduleIoToUi(threadScheduler)
}
