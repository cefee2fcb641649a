package com.zalsavel.feature.attached.card.di

import com.zalsavel.feature.api.attached.AttachCardFeature
import com.zalsavel.feature.attached.card.AttachCardFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * The attached cards feature as the products screen installs it.
 */
class AttachCardFeatureModule : Module() {
    init {
        bind<AttachCardFeature>().toClass<AttachCardFeatureImpl>()
    }
}
