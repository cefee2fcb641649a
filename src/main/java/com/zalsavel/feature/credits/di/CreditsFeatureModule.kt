/*
 * Toothpick module whose only binding answers requests for CreditsListFeature with an instance of
 * CreditsListFeatureImpl.
 */
package com.zalsavel.feature.credits.di

import com.zalsavel.feature.api.credits.CreditsListFeature
import com.zalsavel.feature.credits.CreditsListFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CreditsFeatureModule : Module() {
    init {
        bind<CreditsListFeature>().toClass<CreditsListFeatureImpl>()
    }
}
