/*
 * Toothpick module with a single binding that maps CreditFeature to CreditFeatureImpl.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.feature.api.credit.CreditFeature
import com.zalsavel.feature.credit.CreditFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CreditFeatureModule : Module() {

    init {
        bind(CreditFeature::class)
            .toClass(CreditFeatureImpl::class)
    }
}
