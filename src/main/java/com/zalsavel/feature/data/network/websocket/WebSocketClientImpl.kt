/*
 * Wraps one STOMP client over OkHttp, turns its lifecycle events into domain events, and retries
 * the connection after errors with a bounded delay. Lifecycle mapping and scheduled reconnects
 * share the reconnectAttempts counter: an OPENED event resets it, and each error raises it up to
 * the configured limit. Reconnects only happen while something subscribes to webSocketLifecycle,
 * because the mapping runs inside that stream. disconnect() cancels pending retries and resets the
 * counter. Requests go out as Gson JSON, and topic payloads must carry a success flag before they
 * are passed on.
 */
package com.zalsavel.feature.data.network.websocket

import com.google.gson.Gson
import com.zalsavel.feature.domain.websocket.WebSocketLifecycleEvent
import com.zalsavel.legacy.domain.exception.ServerException
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent

class WebSocketClientImpl(
    private val serverUrl: String,
    private val config: WebSocketClientConfig,
    private val gson: Gson
) : WebSocketClient {

    private fun createStompClient(): StompClient {
        return Stomp.over(Stomp.ConnectionProvider.OKHTTP, serverUrl).apply {
            withClientHeartbeat(config.clientHeartBeatMillis.toInt())
            withServerHeartbeat(config.serverHeartBeatMillis.toInt())
        }
    }

    /**
     * Built once per instance and reused by connect() and disconnect(), so each
     * WebSocketClientImpl talks to exactly one serverUrl.
     */
    private val client = createStompClient()
    private var scheduler = Executors.newSingleThreadScheduledExecutor()
    private var reconnectAttempts = 0

    /**
     * With the default limit of 5, errors one to five each schedule connect() after the delay. A
     * sixth error schedules nothing until an OPENED event or disconnect() resets the counter.
     */
    private fun scheduleReconnect() = when {
        reconnectAttempts < config.maxReconnectsAllowed -> {
            reconnectAttempts++
            scheduler.schedule({ connect() }, config.reconnectDelayMillis, TimeUnit.MILLISECONDS)
            Timber.d("Reconnect to [$serverUrl], attempt - $reconnectAttempts, left - ${config.maxReconnectsAllowed - reconnectAttempts}")
        }
        else -> Unit
    }

    private fun toWebSocketEvent(event: LifecycleEvent): WebSocketLifecycleEvent =
        when (event.type) {
            LifecycleEvent.Type.OPENED -> {
                Timber.d("Connected")
                reconnectAttempts = 0
                WebSocketLifecycleEvent.Connected
            }
            LifecycleEvent.Type.CLOSED -> {
                Timber.d("Closed")
                // Reports the retries left, for example 5 - 2 = 3 after two attempts.
                WebSocketLifecycleEvent.Disconnected(config.maxReconnectsAllowed - reconnectAttempts)
            }
            LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT,
            LifecycleEvent.Type.ERROR,
            null -> {
                Timber.e(event.exception)
                scheduleReconnect()
                WebSocketLifecycleEvent.Error(event.exception ?: IllegalArgumentException("Unknown web socket error"))
            }
        }

    /**
     * Each access builds a new mapped stream, and every subscriber runs toWebSocketEvent
     * separately. Two subscribers would therefore each count and schedule a reconnect for the same
     * error.
     */
    override val webSocketLifecycle: Flowable<WebSocketLifecycleEvent>
        get() = client.lifecycle().map { event -> toWebSocketEvent(event) }

    override fun isConnected(): Boolean = client.isConnected

    override fun connect() {
        Timber.d("Connecting to [$serverUrl]")
        client.connect()
    }

    override fun disconnect(): Completable {
        // Cancels any pending reconnect and replaces the executor so later reconnects can be scheduled.
        scheduler.shutdownNow()
        scheduler = Executors.newSingleThreadScheduledExecutor()
        // Resetting the counter lets a later connect() start with the full retry budget.
        reconnectAttempts = 0
        return client.disconnectCompletable()
    }

    override fun send(destination: String, request: Any?): Completable {
        // A null request gives null JSON and uses the body-less send overload. The log line runs
        // only after the send completes.
        val requestAsJson = request?.let(gson::toJson)
        val completable = if (requestAsJson != null) client.send(destination, requestAsJson) else client.send(destination)
        return completable.doOnComplete { Timber.d("Sending to [$destination]: ${requestAsJson ?: "empty message"}") }
    }

    override fun subscribeTopic(destination: String): Flowable<String> {
        Timber.d("Subscribing to [$destination]")
        return client.topic(destination).map {
            // Each payload is first parsed as a WebSocketResponse envelope. On success the
            // original string is emitted, not the parsed object, so callers parse it again into
            // their own type.
            val response = gson.fromJson(it.payload, WebSocketResponse::class.java)
            if (response.success) {
                Timber.d("Incoming: ${it.payload}")
                it.payload
            } else {
                Timber.e(response.message ?: "Unknown error")
                // Throwing inside map ends the topic stream with a ServerException. A missing code
                // becomes an empty string.
                throw ServerException.of(
                    response.code ?: "",
                    response.message,
                    emptyList(),
                    null
                )
            }
        }
    }
}
