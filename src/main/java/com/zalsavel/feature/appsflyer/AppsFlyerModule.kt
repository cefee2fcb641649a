/*
 * Binds the AppsFlyer listener and controller interfaces to their implementations in Toothpick, so
 * injecting the controller also supplies its listener.
 */
package com.zalsavel.feature.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.zalsavel.feature.appsflyer.api.AppsFlyerController
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AppsFlyerModule : Module() {

    init {
        bind<AppsFlyerConversionListener>().toClass<AppsFlyerConversionListenerImpl>()
        bind<AppsFlyerController>().toClass<AppsFlyerControllerImpl>()
    }
}
