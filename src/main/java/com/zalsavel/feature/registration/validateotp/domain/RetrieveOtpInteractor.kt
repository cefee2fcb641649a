/*
 * Wraps the OTP autofill feature so the validation flow can read an SMS code of a given length
 * with one suspend call.
 */
package com.zalsavel.feature.registration.validateotp.domain

import com.zalsavel.feature.api.otp.OtpAutofillFeature
import com.zalsavel.feature.api.otp.OtpResult

import javax.inject.Inject

class RetrieveOtpInteractor
@Inject constructor(private val otpAutofillFeature: OtpAutofillFeature) {

    // Returns exactly what retrieveSms yields for the requested length, including null.
    suspend operator fun invoke(length: Int): OtpResult? {
        return otpAutofillFeature.retrieveSms(length)
    }
}
