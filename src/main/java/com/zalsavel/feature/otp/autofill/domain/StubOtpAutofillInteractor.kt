/*
 * Interactor that never autofills: every call returns Failure, whatever length is requested.
 */
package com.zalsavel.feature.otp.autofill.domain

import com.zalsavel.feature.api.otp.OtpResult

internal class StubOtpAutofillInteractor : OtpAutofillInteractor {
    override suspend fun invoke(length: Int): OtpResult {
        return OtpResult.Failure
    }
}
