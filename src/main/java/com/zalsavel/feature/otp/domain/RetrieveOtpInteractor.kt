/*
 * Asks the autofill feature for an SMS code of the requested length, and passes a null result
 * through unchanged.
 */
package com.zalsavel.feature.otp.domain

import com.zalsavel.feature.api.otp.OtpAutofillFeature
import com.zalsavel.feature.api.otp.OtpResult
import javax.inject.Inject

class RetrieveOtpInteractor @Inject constructor(
    private val otpAutofillFeature: OtpAutofillFeature
) {
    suspend operator fun invoke(length: Int): OtpResult? = otpAutofillFeature.retrieveSms(length)
}
