/*
 * Toothpick module that binds OtpAutofillFeature to OtpAutofillFeatureImpl, so
 * OtpAutofillFeatureImpl is what gets injected wherever the feature is requested.
 */
package com.zalsavel.feature.otp.autofill.di

import com.zalsavel.feature.api.otp.OtpAutofillFeature
import com.zalsavel.feature.otp.autofill.OtpAutofillFeatureImpl
import toothpick.config.Module

class OtpAutofillFeatureModule : Module() {
    init {
        bind(OtpAutofillFeature::class.java).to(OtpAutofillFeatureImpl::class.java)
    }
}
