/*
 * Creates a CometD Bayeux client aimed at the chat configuration's CometD endpoint. It talks over
 * a WebSocket transport built on the injected OkHttp client, and its JSON is handled by the
 * injected Gson instance.
 */
package com.zalsavel.feature.chat.di

import com.google.gson.Gson
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.cometd.client.BayeuxClient
import org.cometd.common.GsonJsonContextClient
import org.cometd.websocket.client.okhttp.OkHttpWebsocketTransport

class BayeuxClientProvider @Inject constructor(
    private val chatConfiguration: ChatConfiguration,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
) : Provider<BayeuxClient> {

    /**
     * Each call builds a new client and transport; Gson reaches the transport only through the
     * "jsonContext" entry of the options map.
     */
    override fun get(): BayeuxClient {
        val transportOptions = mutableMapOf<String, Any?>()
        transportOptions["jsonContext"] = GsonJsonContextClient(gson)

        return BayeuxClient(
            chatConfiguration.commetdEndpoint,
            OkHttpWebsocketTransport(transportOptions, okHttpClient)
        )
    }
}
