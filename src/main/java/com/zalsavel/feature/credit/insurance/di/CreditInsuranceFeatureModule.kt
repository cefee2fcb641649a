/*
 * Binds the CreditInsuranceFeature API to CreditInsuranceFeatureImpl in a Toothpick module, so
 * injecting the interface yields that implementation.
 */
package com.zalsavel.feature.credit.insurance.di

import com.zalsavel.feature.api.creditinsurance.CreditInsuranceFeature
import com.zalsavel.feature.credit.insurance.CreditInsuranceFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CreditInsuranceFeatureModule : Module() {
    init {
        bind<CreditInsuranceFeature>().toClass<CreditInsuranceFeatureImpl>()
    }
}
