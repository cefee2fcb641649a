/*
 * Disconnects the web socket without letting callers wait for the result.
 */
package com.zalsavel.feature.domain.websocket

import javax.inject.Inject

import timber.log.Timber

class DisconnectWebSocketInteractor @Inject constructor(
    private val webSocketRepository: WebSocketRepository<*, *>
) {
    operator fun invoke() {
        // Subscribes at once and discards the Disposable; success is ignored and errors are only
        // logged.
        webSocketRepository.disconnect().subscribe(
            {},
            Timber::e
        )
    }
}
