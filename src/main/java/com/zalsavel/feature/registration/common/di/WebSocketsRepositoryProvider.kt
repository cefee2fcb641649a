/*
 * Builds the typed WebSocketRepository by combining the scope's WebSocketClient, the network
 * entity class and the shared Gson from WebSocketGsonFactory.
 */
package com.zalsavel.feature.registration.common.di

import com.zalsavel.feature.data.network.websocket.WebSocketClient
import com.zalsavel.feature.data.repository.websocket.WebSocketDataRepository
import com.zalsavel.feature.domain.websocket.WebSocketRepository
import com.zalsavel.feature.registration.common.data.network.WebSocketGsonFactory
import com.zalsavel.feature.registration.common.data.network.entity.WebSocketMessageNetworkEntity
import com.zalsavel.feature.registration.common.domain.model.WebSocketMessage
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope

class WebSocketsRepositoryProvider @Inject constructor(val scope: Scope) :
    Provider<WebSocketRepository<WebSocketMessageNetworkEntity, WebSocketMessage>> {

    /**
     * The client is looked up from the injected scope at call time. Since WebSocketsModule marks
     * this provider providesSingleton, the built repository is reused within that scope.
     */
    override fun get(): WebSocketRepository<WebSocketMessageNetworkEntity, WebSocketMessage> =
        WebSocketDataRepository<WebSocketMessageNetworkEntity, WebSocketMessage>(
            scope.getInstance(WebSocketClient::class.java, null),
            WebSocketMessageNetworkEntity::class,
            WebSocketGsonFactory.gson
        )
}
