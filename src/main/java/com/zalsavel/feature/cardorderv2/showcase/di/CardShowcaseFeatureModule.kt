/*
 * Binds the CardShowcaseFeature interface to CardShowcaseFeatureImpl, so any Toothpick scope that
 * installs this module hands out the implementation.
 */
package com.zalsavel.feature.cardorderv2.showcase.di

import com.zalsavel.feature.api.cardshowcase.CardShowcaseFeature
import com.zalsavel.feature.cardorderv2.showcase.CardShowcaseFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardShowcaseFeatureModule : Module() {
    init {
        bind<CardShowcaseFeature>().toClass<CardShowcaseFeatureImpl>()
    }
}
