/*
 * Declares the Toothpick bindings for networking: interceptors, the client factory, the
 * authenticator, configuration, web constants and the API interfaces. The nested providers build
 * each API through an API factory. Their bindings use providesSingleton, so each get runs at most
 * once per scope and its result is reused. Nothing is built here; instances are created only when
 * a scope that installs this module is asked for them.
 */
package com.zalsavel.app.di.module

import com.zalsavel.app.NetworkConfiguratorImpl
import com.zalsavel.app.di.provider.ClientFactoryProvider
import com.zalsavel.app.di.provider.ClientInfoApiProvider
import com.zalsavel.app.network.AppWebConstants
import com.zalsavel.app.network.CommonRequestInterceptor
import com.zalsavel.app.network.interceptors.AttachDeviceInfoInterceptor
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.base.data.network.WebConstants
import com.zalsavel.feature.attached.card.add.data.network.AttachCardApi
import com.zalsavel.feature.attached.card.add.di.AttachCardApiProvider
import com.zalsavel.feature.authorization.data.SsoAuthenticator
import com.zalsavel.feature.authorization.data.SsoAuthenticatorFacade
import com.zalsavel.feature.data.network.api.ClientInfoApi
import com.zalsavel.feature.data.network.api.GooglePayPublicKeyApi
import com.zalsavel.feature.data.network.websocket.WebSocketFactory
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PoisApi
import com.zalsavel.legacy.data.network.api.PublicApi

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.Authenticator

import toothpick.config.Module
import toothpick.ktp.binding.bind

class NetworkModule : Module() {
    init {
        bind<CommonRequestInterceptor>()
        bind<AttachDeviceInfoInterceptor>()
        // ClientFactoryProvider creates the client factory once. Because the binding is
        // releasable, that instance can be dropped when the scope is released, and the next
        // request then rebuilds it.
        bind<ClientFactory>().toProvider<ClientFactoryProvider>().providesSingleton().providesReleasable()
        bind<SsoAuthenticatorFacade>()
        // Any injection of OkHttp's Authenticator interface receives an SsoAuthenticator. This
        // binding by itself does not make that instance a singleton.
        bind<Authenticator>().toClass<SsoAuthenticator>()
        bind<ApiFactory>()
        bind<WebSocketFactory>()
        // There is one NetworkConfiguratorImpl per scope, so PublicApiProvider and every other
        // reader share its server address.
        bind<NetworkConfigurator>().toClass<NetworkConfiguratorImpl>().singleton()
        bind<PoisApi>().toProvider<PoisApiProvider>().providesSingleton()
        bind<PublicApi>().toProvider<PublicApiProvider>().providesSingleton()
        bind<Api>().toProvider<ApiProvider>().providesSingleton()
        bind<AttachCardApi>().toProvider<AttachCardApiProvider>().providesSingleton()
        bind<ClientInfoApi>().toProvider<ClientInfoApiProvider>().providesSingleton()
        bind<GooglePayPublicKeyApi>().toProvider<GooglePayPublicKeyApiProvider>().providesSingleton()
        bind<WebConstants>().toClass<AppWebConstants>().singleton()
    }

    class PoisApiProvider @Inject constructor(
        private val apiFactory: PublicApiFactory
    ) : Provider<PoisApi> {
        override fun get(): PoisApi {
            // Uses a fixed base address and passes true. PublicApiProvider instead takes its
            // address from NetworkConfigurator and passes false.
            return apiFactory.create(PoisApi::class, "https://www.bank.example/storage/mobile/", true)
        }
    }

    class PublicApiProvider @Inject constructor(
        private val apiFactory: PublicApiFactory,
        private val networkConfigurator: NetworkConfigurator
    ) : Provider<PublicApi> {
        override fun get(): PublicApi {
            // The address is read only when get runs. With providesSingleton that happens once, so
            // the cached PublicApi keeps whatever address was current at first use.
            return apiFactory.create(
                PublicApi::class,
                networkConfigurator.getServerAddress(),
                false
            )
        }
    }

    class ApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<Api> {
        override fun get(): Api {
            // Api and GooglePayPublicKeyApi are both built from ApiFactory with null as the second
            // argument, so only the interface type differs between them.
            return apiFactory.create(Api::class, null)
        }
    }

    class GooglePayPublicKeyApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<GooglePayPublicKeyApi> {
        override fun get(): GooglePayPublicKeyApi {
            return apiFactory.create(GooglePayPublicKeyApi::class, null)
        }
    }
}
