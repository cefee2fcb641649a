/*
 * Toothpick module that makes BannersFeature injectable by binding it to BannersFeatureImpl.
 */
package com.zalsavel.feature.banners.di

import com.zalsavel.feature.api.banners.BannersFeature
import com.zalsavel.feature.banners.BannersFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class BannersFeatureModule : Module() {
    init {
        bind<BannersFeature>()
            .toClass<BannersFeatureImpl>()
    }
}
