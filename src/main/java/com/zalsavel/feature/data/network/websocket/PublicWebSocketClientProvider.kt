/*
 * Supplies a newly created WebSocketClient on every get() call by delegating to the factory, so
 * instances are never shared.
 */
package com.zalsavel.feature.data.network.websocket

import javax.inject.Inject
import javax.inject.Provider

class PublicWebSocketClientProvider @Inject constructor(
    private val factory: WebSocketFactory
) : Provider<WebSocketClient> {
    override fun get(): WebSocketClient = factory.create()
}
