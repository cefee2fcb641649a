/*
 * Binds AccumulationsFeature to AccumulationsFeatureImpl in Toothpick, so injecting the interface
 * yields that class.
 */
package com.zalsavel.feature.accumulations

import com.zalsavel.feature.api.accumulations.AccumulationsFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AccumulationsFeatureModule : Module() {

    init {
        bind(AccumulationsFeature::class).toClass<AccumulationsFeatureImpl>()
    }
}
