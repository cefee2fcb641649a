/*
 * Stand-in for the bank's chat server (the Genesys chat that feature/chat talks to at
 * https://chat.bank.example): not the vendor's code, a small server on OkHttp's MockWebServer, bound to
 * loopback, which the tests start. Over the web socket at /genesys/cometd it speaks Bayeux (handshake,
 * connect, subscribe, publish, disconnect) and keeps the chat sessions of the channel
 * /service/chatV2/<channel>: a chat request opens a session with the bank's agent, each message of the
 * session goes to its transcript and back to the client, and the agent answers a client's message that
 * holds one of the server's questions with its answer; a session ends when the client leaves or the
 * agent ends it. Its REST calls: the chat token's info, the history of the ended sessions, a session's
 * rating, the files sent in a session (kept and shown in it) and their limits. FixedHosts.route("chat.bank.example", baseUrl) points the
 * app's fixed address at it.
 */
package stubs.chatserver

import java.net.URLDecoder
import java.util.UUID
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class ChatServer private constructor(
    /** The agent's answer to a client's message that holds the question (its key), case aside. */
    private val answers: Map<String, String>,
    val agentName: String,
) {

    private val web = MockWebServer()

    val baseUrl: String get() = "http://127.0.0.1:${web.port}"

    /** One chat: its transcript in the events' form (index, type, from, utcTime, text). */
    class Session(val secureKey: String, val interactionId: String, val client: JSONObject, val start: Long) {
        val transcript = mutableListOf<JSONObject>()
        var ended = false
        var rate: Int? = null
        internal var socket: WebSocket? = null
        internal var channel = ""
    }

    val sessions = mutableListOf<Session>()

    /** The files sent in the chats: name and bytes by file id. */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()

    private val agent = participant(agentName, "agent-1", "Agent")
    private val system = participant("system", "system", "External")

    private fun participant(nickname: String, id: String, type: String) =
        JSONObject().put("nickname", nickname).put("participantId", id).put("type", type)

    /** The agent ends the client's open chat. */
    @Synchronized
    fun endChat() {
        val session = sessions.lastOrNull { !it.ended } ?: return
        end(session, listOf(event(session, "ParticipantLeft", agent)))
    }

    /** The clients' open web sockets, cut when the server stops. */
    private val sockets = java.util.concurrent.CopyOnWriteArrayList<WebSocket>()

    fun stop() {
        sockets.forEach { it.close(1001, null) }
        web.shutdown()
    }

    private fun event(session: Session, type: String, from: JSONObject, text: String? = null) =
        JSONObject().put("index", (session.transcript.size + 1).toString()).put("type", type).put("from", from)
            .put("utcTime", System.currentTimeMillis()).putOpt("text", text).also { session.transcript += it }

    /** Sends a session's events to its client on the channel it subscribed to. */
    private fun deliver(session: Session, events: List<JSONObject>, extra: JSONObject.() -> Unit = {}) {
        val data = JSONObject().put("statusCode", 0).put("secureKey", session.secureKey)
            .put("nextPosition", session.transcript.size + 1).put("chatEnded", session.ended)
            .put("messages", JSONArray(events)).apply(extra)
        session.socket?.send(JSONArray().put(JSONObject().put("channel", session.channel).put("data", data)).toString())
    }

    private fun end(session: Session, events: List<JSONObject>) {
        session.ended = true
        deliver(session, events)
    }

    /** One Bayeux message of the client: answered at once, then a publish's chat operation is done. */
    @Synchronized
    private fun bayeux(socket: WebSocket, message: JSONObject) {
        val channel = message.getString("channel")
        val reply = JSONObject().put("channel", channel).put("id", message.opt("id")).put("successful", true)
        when (channel) {
            "/meta/handshake" -> reply.put("clientId", UUID.randomUUID().toString()).put("version", "1.0")
                .put("supportedConnectionTypes", JSONArray().put("websocket"))
            "/meta/connect" -> reply.put("advice", JSONObject().put("reconnect", "retry").put("interval", 0))
            "/meta/subscribe" -> reply.put("subscription", message.getString("subscription"))
        }
        socket.send(JSONArray().put(reply).toString())
        if (!channel.startsWith("/meta/")) operation(socket, channel, message.getJSONObject("data"))
    }

    /** A chat operation published on the chat's channel. */
    private fun operation(socket: WebSocket, channel: String, data: JSONObject) {
        val session = sessions.firstOrNull { it.secureKey == data.optString("secureKey") }
        when (data.getString("operation")) {
            "requestChat" -> {
                val userData = data.optJSONObject("userData") ?: JSONObject()
                val client = participant(data.getString("nickname"), userData.optString("mid", "client"), "Client")
                val started = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), client, System.currentTimeMillis())
                sessions += started
                started.socket = socket
                started.channel = channel
                val events = mutableListOf(event(started, "ParticipantJoined", client))
                // a signed-in client's token is checked before the chat goes on
                if (userData.optString("jwt").isNotEmpty()) events += event(started, "CustomNotice", system, "ValidationStatus=TokenValid")
                events += event(started, "CustomNotice", system, "InteractionId=${started.interactionId}")
                events += event(started, "ParticipantJoined", agent)
                deliver(started, events)
            }
            "requestNotifications" -> {
                if (session == null || session.ended) {
                    socket.send(JSONArray().put(JSONObject().put("channel", channel).put("data", JSONObject().put("chatEnded", true))).toString())
                    return
                }
                session.socket = socket
                session.channel = channel
                val from = data.optInt("transcriptPosition", 1).coerceAtLeast(1)
                deliver(session, session.transcript.drop(from - 1))
            }
            "sendMessage" -> if (session != null && !session.ended) {
                val text = data.getString("message")
                deliver(session, listOf(event(session, "Message", session.client, text)))
                answers.entries.firstOrNull { text.contains(it.key, ignoreCase = true) }?.let {
                    deliver(session, listOf(event(session, "Message", agent, it.value)))
                }
            }
            "disconnect" -> if (session != null && !session.ended) end(session, listOf(event(session, "ParticipantLeft", session.client)))
        }
    }

    private fun json(body: Any, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        val history = sessions.filter { it.ended }.sortedByDescending { it.start }
        return when {
            path == "/genesys/cometd" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    sockets += webSocket
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val messages = JSONArray(text)
                    for (i in 0 until messages.length()) bayeux(webSocket, messages.getJSONObject(i))
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = Unit
            })
            path == "/tokens/@current/" -> json(JSONObject().put("attributes", JSONObject().put("expires_in", TOKEN_LIFETIME_SECONDS)))
            path == "/ucs-history/v1/interactions" -> {
                val page = if ((url.queryParameter("page")?.toIntOrNull() ?: 1) == 1) history else emptyList()
                json(JSONObject().put("count", history.size).put("interactions", JSONArray(page.map {
                    JSONObject().put("id", it.interactionId).put("signature", it.secureKey)
                        .put("attributes", JSONObject().put("StartDate", it.start).put("mediachannel", url.queryParameter("mediachannel")))
                })))
            }
            path.startsWith("/ucs-history/v1/interactions/") -> {
                val session = history.firstOrNull { path.removePrefix("/ucs-history/v1/interactions/").trimEnd('/') == it.interactionId }
                    ?: return json(JSONObject().put("error", JSONObject().put("code", 404)), 404)
                val messages = session.transcript.filter { it.getString("type") == "Message" }.map {
                    JSONObject().put("senderId", it.getJSONObject("from").getString("participantId"))
                        .put("text", it.getString("text")).put("date", it.getLong("utcTime") / 1000)
                }
                val users = listOf(session.client, agent).map {
                    JSONObject().put("id", it.getString("participantId")).put("nickname", it.getString("nickname")).put("role", it.getString("type"))
                }
                json(JSONObject().put("interactionInfo", JSONObject().put("id", session.interactionId).put("entityType", "chat")
                    .put("users", JSONArray(users)).put("chat", JSONObject().put("messages", JSONArray(messages)))))
            }
            path == "/genesys/1/service/CustomGetLimits" -> json(JSONObject(FILE_LIMITS))
            path == "/genesys/2/chat-ntf/upload" -> upload(request)
            path == "/genesys/2/chat-ntf" -> files[form(request)["fileId"]]?.let { MockResponse().setBody(Buffer().write(it.second)) }
                ?: MockResponse().setResponseCode(404)
            path == "/genesys/2/openmedia/CSI" -> {
                val form = form(request)
                val session = sessions.firstOrNull { it.interactionId == form["userData[IxnId]"] }
                session?.rate = form["userData[CSI]"]?.toIntOrNull()
                json(JSONObject().put("statusCode", if (session?.rate != null) 0 else 1))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun form(request: RecordedRequest) = request.body.readUtf8().split('&').associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    /** A file the client sends in its open chat: kept, and shown in the chat as the client's. */
    private fun upload(request: RecordedRequest): MockResponse {
        val parts = mutableMapOf<String, Pair<String?, ByteArray>>()
        MultipartReader(request.body, request.getHeader("Content-Type").orEmpty().substringAfter("boundary=")).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                parts[name] = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) to part.body.readByteArray()
            }
        }
        val session = sessions.firstOrNull { !it.ended && it.secureKey == parts["secureKey"]?.second?.decodeToString() }
        val file = parts["file"]
        if (session == null || file == null) return json(JSONObject().put("statusCode", 1))
        val id = UUID.randomUUID().toString()
        files[id] = (file.first ?: id) to file.second
        val uploaded = event(session, "FileUploaded", session.client)
            .put("userData", JSONObject().put("file-id", id).put("file-name", file.first ?: id))
        deliver(session, listOf(uploaded))
        return json(JSONObject().put("statusCode", 0).put("userData", JSONObject().put("file-id", id)))
    }

    companion object {
        private const val TOKEN_LIFETIME_SECONDS = 3600

        private val FILE_LIMITS = mapOf(
            "upload-max-file-size" to "10485760", "upload-max-total-size" to "52428800", "upload-file-types" to "jpg:jpeg:png:pdf",
        )

        fun start(answers: Map<String, String>, agentName: String = "Анна"): ChatServer =
            ChatServer(answers, agentName).also { server ->
                server.web.dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) = server.answer(request)
                }
                server.web.start(java.net.InetAddress.getLoopbackAddress(), 0)
            }
    }
}
