/*
 * Registers a Toothpick binding so requests for OffersFeature are served by creating
 * OffersFeatureImpl.
 */
package com.zalsavel.feature.offers.di

import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.offers.OffersFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class OffersFeatureModule : Module() {

    init {
        bind<OffersFeature>().toClass<OffersFeatureImpl>()
    }

}
