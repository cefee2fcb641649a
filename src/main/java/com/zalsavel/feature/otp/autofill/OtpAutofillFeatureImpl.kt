/*
 * Exposes OTP SMS retrieval by passing each request to an OtpAutofillInteractor, which is built on
 * first use inside a temporary sub-scope opened by OtpAutofillScope.
 */
package com.zalsavel.feature.otp.autofill

import com.zalsavel.feature.api.otp.OtpAutofillFeature
import com.zalsavel.feature.api.otp.OtpResult
import com.zalsavel.feature.otp.autofill.di.OtpAutofillScope
import com.zalsavel.feature.otp.autofill.domain.OtpAutofillInteractor
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

class OtpAutofillFeatureImpl @Inject constructor(
    private val scope: OtpAutofillScope
) : OtpAutofillFeature {

    private val interactorLazy = androidLazy<OtpAutofillInteractor> {
        // install runs the block before it closes the sub-scope, so this is set by the time it is
        // returned, and the instance stays in use after the scope is closed.
        lateinit var interactor: OtpAutofillInteractor

        scope.install {
            interactor = getInstance(OtpAutofillInteractor::class.java, null)
        }

        interactor
    }

    private val interactor: OtpAutofillInteractor
        get() = interactorLazy.value

    override suspend fun retrieveSms(length: Int): OtpResult = interactor(length)
}
