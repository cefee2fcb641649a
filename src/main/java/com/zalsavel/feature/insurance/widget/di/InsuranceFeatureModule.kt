/*
 * Toothpick module that binds the InsuranceFeature API to InsuranceFeatureImpl, so any scope that
 * installs it resolves the interface to that class.
 */
package com.zalsavel.feature.insurance.widget.di

import com.zalsavel.feature.api.insurance.InsuranceFeature
import com.zalsavel.feature.insurance.InsuranceFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class InsuranceFeatureModule : Module() {
    init {
        bind(InsuranceFeature::class).toClass<InsuranceFeatureImpl>()
    }
}
