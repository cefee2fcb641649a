/*
 * Toothpick module that makes CardFeature injections resolve to CardFeatureImpl.
 */
package com.zalsavel.feature.card.di

import com.zalsavel.feature.api.card.CardFeature
import com.zalsavel.feature.card.CardFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CardFeatureModule : Module() {
    init {
        bind<CardFeature>().toClass<CardFeatureImpl>()
    }
}
