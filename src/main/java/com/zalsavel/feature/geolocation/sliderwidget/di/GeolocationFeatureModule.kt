/*
 * Toothpick module that binds the GeolocationFeature interface to GeolocationFeatureImpl, so
 * injecting the interface yields that implementation.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di

import com.zalsavel.feature.api.geolocation.GeolocationFeature
import com.zalsavel.feature.geolocation.GeolocationFeatureImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class GeolocationFeatureModule : Module() {

    init {
        bind<GeolocationFeature>().toClass<GeolocationFeatureImpl>()
    }
}
