/*
 * Contract for a messaging connection. Callers connect, watch lifecycle events, send optional JSON
 * requests to destinations and receive raw string payloads from subscribed topics.
 */
package com.zalsavel.feature.data.network.websocket

import com.zalsavel.feature.domain.websocket.WebSocketLifecycleEvent
import io.reactivex.Completable
import io.reactivex.Flowable

interface WebSocketClient {
    val webSocketLifecycle: Flowable<WebSocketLifecycleEvent>

    fun isConnected(): Boolean

    fun connect()
    fun disconnect(): Completable

    fun send(destination: String, request: Any? = null): Completable
    fun subscribeTopic(destination: String): Flowable<String>
}
