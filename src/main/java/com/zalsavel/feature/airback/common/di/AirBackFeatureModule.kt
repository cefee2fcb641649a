/*
 * Tells Toothpick to supply AirBackFeatureImpl wherever AirBackFeature is injected from a scope
 * that installs this module.
 */
package com.zalsavel.feature.airback.common.di

import com.zalsavel.feature.airback.common.AirBackFeatureImpl
import com.zalsavel.feature.api.airback.AirBackFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AirBackFeatureModule : Module() {
    init {
        bind<AirBackFeature>().toClass<AirBackFeatureImpl>()
    }
}
