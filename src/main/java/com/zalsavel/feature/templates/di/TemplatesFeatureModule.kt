/*
 * Configures Toothpick dependency injection for the templates feature by binding its public
 * feature interface, repository, storages and network API to concrete implementations.
 */
package com.zalsavel.feature.templates.di

import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.templates.TemplatesFeatureImpl
import com.zalsavel.feature.templates.list.data.TemplatesDataRepository
import com.zalsavel.feature.templates.list.data.network.TemplatesApi
import com.zalsavel.feature.templates.list.di.TemplatesApiProvider
import com.zalsavel.feature.templates.list.domain.TemplatesRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Installing this module into a Toothpick scope makes these bindings resolvable in that scope.
 */
internal class TemplatesFeatureModule : Module() {

    init {
        // The feature interface is served by TemplatesFeatureImpl.
        bind<TemplatesFeature>().toClass<TemplatesFeatureImpl>()
        bind<TemplatesRepository>().toClass<TemplatesDataRepository>()
        // Template storage is bound to an in-memory implementation.
        bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()
        // Only this binding uses providesSingleton, so the scope reuses a single
        // TemplatesApiProvider-built instance for every injection.
        bind<TemplatesApi>().toProvider<TemplatesApiProvider>().providesSingleton()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
    }
}
