/*
 * Builds the app-update feature's Toothpick bindings and runs caller code inside a child scope
 * that holds them. install opens a subscope of the injected parent, installs a module created for
 * that call, hands the scope to the block, then closes it. Anything resolved from that scope
 * should therefore be obtained within the block. The module wires the API, data, domain and
 * presentation layers, exposing AppUpdateSlideWidget as the SliderWidget.
 */
package com.zalsavel.feature.appupdate.common.di

import com.zalsavel.feature.appupdate.common.data.AppUpdateInMemoryStorage
import com.zalsavel.feature.appupdate.common.data.AppUpdateInfoDataRepository
import com.zalsavel.feature.appupdate.common.data.AppUpdateStorage
import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi
import com.zalsavel.feature.appupdate.common.domain.AppUpdateRepository
import com.zalsavel.feature.appupdate.common.domain.UpdateInfoInteractor
import com.zalsavel.feature.appupdate.common.domain.UpdateNotificationsInteractor
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigator
import com.zalsavel.feature.appupdate.common.presentation.LocalAppUpdateNavigatorImpl
import com.zalsavel.feature.appupdate.soft.presentation.AppUpdateSlideWidget
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AppUpdateFeatureScope @Inject constructor(private val parentScope: Scope) {

    private fun createModule(): Module {
        // Only AppUpdateApi is declared singleton, so its provider is used once per scope. The two
        // interactors are bound to their own classes.
        return module {

            // Network
            bind<AppUpdateApi>().toProvider(AppUpdateApiProvider::class).providesSingleton()

            // Data
            bind<AppUpdateRepository>().toClass<AppUpdateInfoDataRepository>()
            bind<AppUpdateStorage>().toClass<AppUpdateInMemoryStorage>()

            // Domain
            bind<UpdateInfoInteractor>()
            bind<UpdateNotificationsInteractor>()

            // Presentation
            bind<SliderWidget>().toClass<AppUpdateSlideWidget>()
            bind<LocalAppUpdateNavigator>().toClass<LocalAppUpdateNavigatorImpl>()
        }
    }

    fun install(block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope("app_update_feature")
            .installModules(createModule())

        // The block runs with the new scope as its receiver, so it can call getInstance or inject
        // directly on it.
        block(scope)

        scope.close()
    }
}
