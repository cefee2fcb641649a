/*
 * Toothpick module that supplies IntroFeatureImpl wherever the IntroFeature API is requested.
 */
package com.zalsavel.feature.intro.di

import com.zalsavel.feature.api.intro.IntroFeature
import com.zalsavel.feature.intro.IntroFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class IntroFeatureModule : Module() {

    init {
        bind<IntroFeature>().toClass<IntroFeatureImpl>()
    }

}
