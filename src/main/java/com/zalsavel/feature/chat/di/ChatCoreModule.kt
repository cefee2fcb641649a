/*
 * Registers the chat feature's core Toothpick graph: interface-to-class bindings for storages,
 * push handling, file saving and the repository, plus provider bindings that build Gson, the chat
 * configuration, the Retrofit builder, the network APIs and the OkHttp client. Any scope that
 * installs this module resolves these types. Unscoped bindings yield a new instance per injection,
 * while SessionInMemoryStorage stays one instance for the scope.
 */
package com.zalsavel.feature.chat.di

import com.google.gson.Gson
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.feature.chat.data.ChatDataStorage
import com.zalsavel.feature.chat.data.ChatSessionDataStorage
import com.zalsavel.feature.chat.data.RateDataStorage
import com.zalsavel.feature.chat.data.SessionInMemoryStorage
import com.zalsavel.feature.chat.data.network.CustomFileLimitsApi
import com.zalsavel.feature.chat.data.network.FileManagementApi
import com.zalsavel.feature.chat.data.network.HistoryApi
import com.zalsavel.feature.chat.data.network.RateApi
import com.zalsavel.feature.chat.data.network.TokenInfoApi
import com.zalsavel.feature.chat.domain.ChatConfiguration
import com.zalsavel.feature.chat.domain.ChatPushHandler
import com.zalsavel.feature.chat.domain.ChatSessionStorage
import com.zalsavel.feature.chat.domain.ChatStorage
import com.zalsavel.feature.chat.domain.FileSaver
import com.zalsavel.feature.chat.domain.GenesysChatDataRepository
import com.zalsavel.feature.chat.domain.GenesysChatRepository
import com.zalsavel.feature.chat.domain.RateStorage
import com.zalsavel.feature.chat.presentation.util.media.AndroidFileSaver
import com.zalsavel.feature.push.NotificationController
import com.zalsavel.feature.push.NotificationControllerImpl
import com.zalsavel.feature.push.PushHandler
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class ChatCoreModule : Module() {

    init {
        // ChatScope binds ChatStorage again in its child scope, so injections made there use that
        // binding instead of this one.
        bind<ChatStorage>().toClass<ChatDataStorage>()
        bind<PushHandler>().toClass<ChatPushHandler>()
        bind<NotificationController>().toClass<NotificationControllerImpl>()
        // Bound to itself as a singleton, so every consumer in this scope shares the same
        // in-memory session data.
        bind<SessionInMemoryStorage>().singleton()
        bind<ChatSessionStorage>().toClass<ChatSessionDataStorage>()
        bind<RateStorage>().toClass<RateDataStorage>()
        bind<Gson>().toProvider<GsonProvider>()
        bind<ChatConfiguration>().toProvider<ChatConfigurationProvider>()
        // Provider bindings without providesSingleton go through the provider's get on each
        // injection.
        bind<Retrofit.Builder>().toProvider<RetrofitBuilderProvider>()
        bind<HistoryApi>().toProvider<HistoryApiProvider>()
        bind<TokenInfoApi>().toProvider<TokenInfoApiProvider>()
        bind<FileManagementApi>().toProvider<FileManagementApiProvider>()
        bind<RateApi>().toProvider<RateApiProvider>()
        bind<CustomFileLimitsApi>().toProvider<CustomFileLimitsApiProvider>()
        bind<OkHttpClient>().toProvider<OkHttpClientProvider>()
        bind<FileSaver>().toClass<AndroidFileSaver>()
        bind<GenesysChatRepository>().toClass<GenesysChatDataRepository>()
    }

    /**
     * Passes the injected Authenticator to ClientFactory, so every OkHttpClient injected from this
     * module is built by that factory with that authenticator.
     */
    class OkHttpClientProvider @Inject constructor(
        private val clientFactory: ClientFactory,
        private val authenticator: Authenticator
    ) : Provider<OkHttpClient> {

        override fun get(): OkHttpClient {
            return clientFactory.create(authenticator)
        }
    }
}
