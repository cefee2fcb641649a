// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry here serves: a
// small STOMP 1.2 client over an OkHttp web socket (CONNECT, SUBSCRIBE, SEND, DISCONNECT).
package ua.naiksoftware.stomp

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

class StompClient(private val uri: String) {

    private val okHttpClient = OkHttpClient()
    private val lifecycle = PublishSubject.create<LifecycleEvent>()
    private val messages = PublishSubject.create<StompMessage>()
    private var socket: WebSocket? = null
    /**
     * Heart-beat values here only go into the CONNECT frame's heart-beat header: this stub never
     * sends heart-beats and never checks the server's, so it never reports
     * FAILED_SERVER_HEARTBEAT, unlike StompProtocolAndroid, which runs heart-beat timers and
     * reports a silent server that way.
     */
    private var clientHeartbeat = 0
    private var serverHeartbeat = 0

    /** True once the server has answered CONNECT with CONNECTED, until the socket closes. */
    @Volatile
    var isConnected: Boolean = false
        private set

    fun withClientHeartbeat(ms: Int): StompClient = apply { clientHeartbeat = ms }

    fun withServerHeartbeat(ms: Int): StompClient = apply { serverHeartbeat = ms }

    fun lifecycle(): Flowable<LifecycleEvent> = lifecycle.toFlowable(BackpressureStrategy.BUFFER)

    fun connect() {
        if (socket != null) return
        socket = okHttpClient.newWebSocket(Request.Builder().url(uri).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                val headers = mapOf(
                    "accept-version" to "1.2,1.1",
                    "heart-beat" to "$clientHeartbeat,$serverHeartbeat"
                )
                webSocket.send(StompMessage("CONNECT", headers, null).compile())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = StompMessage.from(text) ?: return
                when (message.command) {
                    "CONNECTED" -> {
                        isConnected = true
                        lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED))
                    }
                    "ERROR" -> lifecycle.onNext(
                        LifecycleEvent(LifecycleEvent.Type.ERROR, Exception(message.findHeader("message") ?: message.payload))
                    )
                    else -> messages.onNext(message)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed()

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                socket = null
                isConnected = false
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, t as? Exception ?: Exception(t)))
            }
        })
    }

    private fun closed() {
        socket = null
        isConnected = false
        lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.CLOSED))
    }

    /** Subscribes on the first collector and unsubscribes when the last one goes. */
    fun topic(destination: String): Flowable<StompMessage> {
        val id = UUID.randomUUID().toString()
        return messages
            .filter { it.command == "MESSAGE" && it.findHeader("subscription") == id }
            .doOnSubscribe { frame("SUBSCRIBE", mapOf("id" to id, "destination" to destination, "ack" to "auto"), null) }
            .doOnDispose { frame("UNSUBSCRIBE", mapOf("id" to id), null) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .share()
    }

    fun send(destination: String): Completable = send(destination, null)

    fun send(destination: String, data: String?): Completable = Completable.fromAction {
        check(frame("SEND", mapOf("destination" to destination), data)) { "Not connected" }
    }

    fun disconnectCompletable(): Completable = Completable.fromAction {
        socket?.let {
            frame("DISCONNECT", emptyMap(), null)
            it.close(1000, null)
        }
        closed()
    }

    private fun frame(command: String, headers: Map<String, String>, body: String?): Boolean =
        socket?.send(StompMessage(command, headers, body).compile()) ?: false
}
