/*
 * Starts the web socket connection through the shared repository when invoked.
 */
package com.zalsavel.feature.domain.websocket

import javax.inject.Inject

class ConnectWebSocketInteractor @Inject constructor(
    private val webSocketRepository: WebSocketRepository<*, *>
) {
    operator fun invoke() {
        webSocketRepository.connect()
    }
}
