/*
 * Holds the bindings that both metal screen scopes install: the account API and the local
 * navigator.
 */
package com.zalsavel.feature.openmetalaccounts.di

import com.zalsavel.feature.openmetalaccounts.LocalOpenMetalNavigator
import com.zalsavel.feature.openmetalaccounts.LocalOpenMetalNavigatorImpl
import com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi
import toothpick.config.Module
import toothpick.ktp.binding.bind

class OpenMetalAccountModule : Module() {

    init {
        // With providesSingleton, the scope calls the provider once and reuses the same API for
        // later injections.
        bind<OpenMetalAccountApi>()
            .toProvider<OpenMetalAccountApiProvider>()
            .providesSingleton()
        // Each request for the navigator interface gets the implementation class.
        bind<LocalOpenMetalNavigator>().toClass<LocalOpenMetalNavigatorImpl>()
    }
}
