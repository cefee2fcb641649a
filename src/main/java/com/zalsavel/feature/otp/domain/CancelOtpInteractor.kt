/*
 * Forwards a cancel request straight to the OTP repository, synchronously and with no result.
 */
package com.zalsavel.feature.otp.domain

import com.zalsavel.feature.domain.otp.repository.OtpRepository
import javax.inject.Inject

class CancelOtpInteractor @Inject constructor(private val repository: OtpRepository) {

    operator fun invoke() {
        repository.cancel()
    }
}
