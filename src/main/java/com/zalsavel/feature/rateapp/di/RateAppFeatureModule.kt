/*
 * Toothpick module that binds the rate-app feature API to its implementation class.
 */
package com.zalsavel.feature.rateapp.di

import com.zalsavel.feature.api.rateapp.RateAppFeature
import com.zalsavel.feature.rateapp.RateAppFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class RateAppFeatureModule : Module() {
    init {
        bind(RateAppFeature::class).toClass(RateAppFeatureImpl::class)
    }
}
