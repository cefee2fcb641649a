/*
 * Stand-in for the bank's web socket of remote registration (the app's fixed address
 * wss://online.bank.example/ws/): not the bank's code, a small server on OkHttp's MockWebServer, bound
 * to loopback, which the tests start. Over the web socket at /ws/ it speaks STOMP 1.2 (CONNECT, SUBSCRIBE,
 * SEND, DISCONNECT; the frames of the STOMP client's stand-in): a SEND to /app/available.resources is
 * answered on /user/queue/available.resources with the queues it serves, and a SEND to
 * /app/esia.integration on /user/queue/esia.integration with the address of the ESIA sign-in form,
 * one a socket. The form (POST /esia/login/<state>, the login and password that a person types into
 * it) signs in the person whose phone is the login of the bank's ESIA account: the socket then hears that the
 * login completed and the person's ESIA data, under a new remoteClientId of the bank's stand-in. A SEND
 * to /app/sumsub.integration with a remoteClientId is answered on /user/queue/sumsub.integration with
 * the review of the ID check (APPLICANT_REVIEW) once the person took it with the bank's token, and
 * else with OPEN_SDK, which sends the app back to the check.
 * FixedHosts.route("online.bank.example", baseUrl) points the app's fixed address at it.
 */
package stubs.onlineserver

import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import stubs.bankapi.BankApiServer
import ua.naiksoftware.stomp.dto.StompMessage

class RegistrationSocketServer private constructor(private val bank: BankApiServer) {

    private val web = MockWebServer()

    val baseUrl: String get() = "http://127.0.0.1:${web.port}"

    /** One client's socket: its subscriptions' ids by destination, and the state of its ESIA form. */
    private class Session(val socket: WebSocket) {
        val subscriptions = mutableMapOf<String, String>()
        var esiaState: String? = null
    }

    private val sessions = mutableMapOf<WebSocket, Session>()

    /** The clients' open web sockets, cut when the server stops. */
    private val sockets = java.util.concurrent.CopyOnWriteArrayList<WebSocket>()

    fun stop() {
        sockets.forEach { it.close(1001, null) }
        web.shutdown()
    }

    private fun message(session: Session, destination: String, data: Any) =
        send(session, destination, JSONObject().put("success", true).put("data", data))

    private fun send(session: Session, destination: String, body: JSONObject) {
        val id = session.subscriptions[destination] ?: return
        val headers = mapOf("destination" to destination, "subscription" to id, "message-id" to UUID.randomUUID().toString(), "content-type" to "application/json")
        session.socket.send(StompMessage("MESSAGE", headers, body.toString()).compile())
    }

    @Synchronized
    private fun frame(socket: WebSocket, text: String) {
        val frame = StompMessage.from(text) ?: return
        val session = sessions.getOrPut(socket) { Session(socket) }
        when (frame.command) {
            "CONNECT", "STOMP" -> socket.send(StompMessage("CONNECTED", mapOf("version" to "1.2", "heart-beat" to "0,0"), null).compile())
            "SUBSCRIBE" -> session.subscriptions[frame.findHeader("destination")!!] = frame.findHeader("id")!!
            "UNSUBSCRIBE" -> session.subscriptions.values.remove(frame.findHeader("id"))
            "SEND" -> when (frame.findHeader("destination")) {
                "/app/available.resources" -> message(session, "/user/queue/available.resources", JSONArray().put(ESIA_QUEUE).put(SUMSUB_QUEUE))
                "/app/esia.integration" -> {
                    val state = session.esiaState ?: UUID.randomUUID().toString().also { session.esiaState = it }
                    message(session, ESIA_QUEUE, JSONObject().put("type", "url").put("url", "$baseUrl/esia/login/$state"))
                }
                "/app/sumsub.integration" ->
                    if (bank.idCheckTaken(JSONObject(frame.payload).getString("remoteClientId"))) {
                        message(session, SUMSUB_QUEUE, JSONObject().put("type", "APPLICANT_REVIEW"))
                    } else {
                        send(session, SUMSUB_QUEUE, JSONObject().put("success", false).put("code", "OPEN_SDK").put("message", "Пройдите проверку документов"))
                    }
            }
            "DISCONNECT" -> sessions.remove(socket)
        }
    }

    /** The ESIA form sent: the person whose phone is the login is signed in, and the socket hears their data. */
    @Synchronized
    private fun esiaLogin(request: RecordedRequest): MockResponse {
        val session = sessions.values.firstOrNull { it.esiaState == request.requestUrl!!.pathSegments.last() }
            ?: return MockResponse().setResponseCode(404)
        val form = request.body.readUtf8().split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val info = form["password"]?.takeIf { it.isNotEmpty() }?.let { bank.remoteClientInfo(form["login"].orEmpty()) }
            ?: return MockResponse().setResponseCode(401).setBody("Неверный логин или пароль")
        session.esiaState = null
        message(session, ESIA_QUEUE, JSONObject().put("type", "closeSignal"))
        message(session, ESIA_QUEUE, JSONObject().put("type", "data").put("esiaClientInfo", JSONObject(info.toString())))
        return MockResponse().setBody("Вход выполнен")
    }

    companion object {
        private const val ESIA_QUEUE = "/user/queue/esia.integration"
        private const val SUMSUB_QUEUE = "/user/queue/sumsub.integration"

        fun start(bank: BankApiServer): RegistrationSocketServer =
            RegistrationSocketServer(bank).also { server ->
                server.web.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse = when {
                        request.path == "/ws/" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                            override fun onOpen(webSocket: WebSocket, response: Response) {
                                server.sockets += webSocket
                            }

                            override fun onMessage(webSocket: WebSocket, text: String) = server.frame(webSocket, text)

                            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                                server.sockets -= webSocket
                                webSocket.close(code, null)
                                synchronized(server) { server.sessions.remove(webSocket) }
                            }
                        })
                        request.method == "POST" && request.path!!.startsWith("/esia/login/") -> server.esiaLogin(request)
                        else -> MockResponse().setResponseCode(404)
                    }
                }
                server.web.start(InetAddress.getLoopbackAddress(), 0)
            }
    }
}
