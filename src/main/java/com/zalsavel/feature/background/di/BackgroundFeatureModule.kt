/*
 * Toothpick module that makes requests for the background feature interface resolve to
 * BackgroundFeatureImpl.
 */
package com.zalsavel.feature.background.di

import com.zalsavel.feature.api.background.BackgroundFeature
import com.zalsavel.feature.background.BackgroundFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class BackgroundFeatureModule : Module() {

    init {
        bind<BackgroundFeature>().toClass<BackgroundFeatureImpl>()
    }
}
