/*
 * Toothpick module that makes LoyaltyFeatureImpl the implementation whenever LoyaltyFeature is
 * requested.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.feature.api.loyalty.LoyaltyFeature
import com.zalsavel.feature.loyalty.LoyaltyFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class LoyaltyFeatureModule : Module() {

    init {
        bind(LoyaltyFeature::class).toClass(LoyaltyFeatureImpl::class)
    }
}
