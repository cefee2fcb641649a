/*
 * Contract for getting a one-time code of a requested length as an OtpResult.
 */
package com.zalsavel.feature.otp.autofill.domain

import com.zalsavel.feature.api.otp.OtpResult

interface OtpAutofillInteractor {
    suspend operator fun invoke(length: Int): OtpResult
}
