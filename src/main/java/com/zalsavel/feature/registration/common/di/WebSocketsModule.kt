/*
 * Toothpick module for the WebSocket layer used by registration. The client and the typed
 * repository are both provider-backed singletons, and the repository provider itself resolves the
 * client from the scope. Because of this, all interactors share one connection. The interactors
 * are self-bound, so each is built through its own @Inject constructor. That constructor receives
 * the repository singleton through the scope.
 */
package com.zalsavel.feature.registration.common.di

import com.zalsavel.feature.data.network.websocket.PublicWebSocketClientProvider
import com.zalsavel.feature.data.network.websocket.WebSocketClient
import com.zalsavel.feature.domain.websocket.ConnectWebSocketInteractor
import com.zalsavel.feature.domain.websocket.GetWebSocketErrorsInteractor
import com.zalsavel.feature.domain.websocket.GetWebSocketLifecycleInteractor
import com.zalsavel.feature.domain.websocket.GetWebSocketMessagesInteractor
import com.zalsavel.feature.domain.websocket.SendWebSocketMessageInteractor
import com.zalsavel.feature.domain.websocket.SendWebSocketMessageWaitingResponseInteractor
import com.zalsavel.feature.domain.websocket.SubscribeWebSocketInteractor
import com.zalsavel.feature.domain.websocket.WebSocketRepository
import com.zalsavel.feature.registration.common.data.network.entity.WebSocketMessageNetworkEntity
import com.zalsavel.feature.registration.common.domain.model.WebSocketMessage
import toothpick.config.Module
import toothpick.ktp.binding.bind

class WebSocketsModule : Module() {

    init {
        // The client is created once by PublicWebSocketClientProvider and shared by everything
        // that injects it.
        bind<WebSocketClient>().toProvider<PublicWebSocketClientProvider>().providesSingleton()

        // The generic arguments must match exactly what injection points request, or Toothpick
        // will not find this binding.
        bind<WebSocketRepository<WebSocketMessageNetworkEntity, WebSocketMessage>>().toProvider<WebSocketsRepositoryProvider>()
            .providesSingleton()

        bind<ConnectWebSocketInteractor>()
        bind<GetWebSocketLifecycleInteractor>()
        // The KClass form of bind binds the class to itself just like the reified bind<> calls
        // around it.
        bind(GetWebSocketMessagesInteractor::class)
        bind<GetWebSocketErrorsInteractor>()
        bind<SubscribeWebSocketInteractor>()
        bind<SendWebSocketMessageInteractor>()
        bind(SendWebSocketMessageWaitingResponseInteractor::class)
    }
}
