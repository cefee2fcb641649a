/*
 * Builds a fresh client for the public web socket address on each create() call, using default
 * config values and the shared Gson instance.
 */
package com.zalsavel.feature.data.network.websocket

import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.legacy.data.network.GsonFactory
import javax.inject.Inject

class WebSocketFactory @Inject constructor(
    private val networkConfigurator: NetworkConfigurator
) {

    fun create(): WebSocketClient = WebSocketClientImpl(
        networkConfigurator.getWebSocketPublicAddress(),
        WebSocketClientConfig.Builder().build(),
        GsonFactory.gson
    )
}
