/*
 * Subscribes the repository's web socket to a destination topic and returns nothing to the caller.
 */
package com.zalsavel.feature.domain.websocket

import javax.inject.Inject

class SubscribeWebSocketInteractor @Inject constructor(
    private val webSocketRepository: WebSocketRepository<*, *>
) {
    operator fun invoke(destination: String) {
        webSocketRepository.subscribeTopic(destination)
    }
}
