/*
 * Toothpick module that binds the deeplink feature's interfaces to their implementations: both
 * in-memory storages, the AppsFlyer DeepLinkListener and the DeeplinkFeature entry point. Code
 * injecting these interfaces from a scope with this module installed gets these concrete classes.
 */
package com.zalsavel.feature.deeplink.di

import com.appsflyer.deeplink.DeepLinkListener
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.deeplink.DeeplinkFeatureImpl
import com.zalsavel.feature.deeplink.data.DeeplinkAuthorizedZoneInMemoryStorage
import com.zalsavel.feature.deeplink.data.DeeplinkAuthorizedZoneStorage
import com.zalsavel.feature.deeplink.data.DeeplinkInMemoryStorage
import com.zalsavel.feature.deeplink.data.DeeplinkStorage
import com.zalsavel.feature.deeplink.domain.DeepLinkListenerImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class DeeplinkModule : Module() {

    init {
        bind<DeeplinkStorage>().toClass<DeeplinkInMemoryStorage>()
        bind<DeeplinkAuthorizedZoneStorage>().toClass<DeeplinkAuthorizedZoneInMemoryStorage>()

        // AppsFlyer callbacks reach SaveDeeplinkInteractor through this binding.
        bind<DeepLinkListener>().toClass<DeepLinkListenerImpl>()

        bind<DeeplinkFeature>().toClass<DeeplinkFeatureImpl>()
    }
}
