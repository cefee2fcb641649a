/*
 * Wires the choose-service feature into a Toothpick module. The two interactors bind to
 * themselves, and the storage, repository and navigator interfaces bind to their implementation
 * classes. The network API is built through a provider and cached.
 */
package com.zalsavel.feature.chooseservice.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.chooseservice.data.ChooseServiceDataRepository
import com.zalsavel.feature.chooseservice.domain.ChooseServiceRepository
import com.zalsavel.feature.chooseservice.domain.GetCodeServicesInteractor
import com.zalsavel.feature.chooseservice.domain.GetServiceSchemeInteractor
import com.zalsavel.feature.chooseservice.network.ChooseServiceApi
import com.zalsavel.feature.chooseservice.presentation.LocalChooseServiceNavigator
import com.zalsavel.feature.chooseservice.presentation.LocalChooseServiceNavigatorImpl
import com.zalsavel.feature.data.storage.codescan.CodeServicesInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import toothpick.config.Module
import toothpick.ktp.binding.bind
import javax.inject.Inject
import javax.inject.Provider

internal class ChooseServiceModule : Module() {
    init {
        // A binding with no target lets Toothpick build the interactor itself through its injected
        // constructor.
        bind<GetCodeServicesInteractor>()
        bind<GetServiceSchemeInteractor>()
        bind<CodeServicesStorage>().toClass<CodeServicesInMemoryStorage>()
        bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()
        bind<ChooseServiceRepository>().toClass<ChooseServiceDataRepository>()
        // providesSingleton keeps the first API object that the provider returns and reuses it
        // within the scope that installs this module, so get runs once per scope.
        bind<ChooseServiceApi>().toProvider<ChooseServiceApiProvider>().providesSingleton()
        bind<LocalChooseServiceNavigator>().toClass<LocalChooseServiceNavigatorImpl>()
    }

    /**
     * The provider gets its ApiFactory by constructor injection from the same scope and hands the
     * API interface class to it for creation.
     */
    class ChooseServiceApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<ChooseServiceApi> {
        override fun get(): ChooseServiceApi {
            return apiFactory.create(ChooseServiceApi::class, null)
        }
    }
}
