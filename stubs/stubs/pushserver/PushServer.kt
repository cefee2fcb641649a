/*
 * Stand-in for the push server that the push library (com.elvevan push_lite) talks to: not the
 * vendor's code, a small server on the JDK's com.sun.net.httpserver, bound to loopback on a free
 * port. It registers devices (one address per device uid), keeps the messages queued for each
 * address, pages them out to syncs, and records what the library reports received and read. The
 * library's setting com.elvevan.push_lite.SERVERS ("id=url" in the manifest's meta-data) points
 * at its baseUrl.
 */
package stubs.pushserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class PushServer private constructor(private val http: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    /** Device address by device uid. */
    val devices = mutableMapOf<String, String>()
    private val queues = mutableMapOf<String, MutableList<JSONObject>>()
    val received = mutableSetOf<String>()
    val read = mutableSetOf<String>()
    val pushReceived = mutableSetOf<String>()
    /** The bodies of the syncs with enrichment, in the order they came. */
    val enrichedSyncs = mutableListOf<JSONObject>()

    /** Queues a message for the device at [deviceAddress]. */
    @Synchronized
    fun addMessage(deviceAddress: String, messageId: String, text: String) {
        queues.getOrPut(deviceAddress) { mutableListOf() } +=
            JSONObject().put("messageId", messageId).put("text", text)
    }

    fun stop() = http.stop(0)

    private fun ids(body: JSONObject, key: String) =
        body.optJSONArray(key)?.let { array -> (0 until array.length()).map { array.getString(it) } }.orEmpty()

    @Synchronized
    private fun answer(path: String, body: JSONObject): JSONObject {
        if (path == "/service/device/register") {
            val uid = body.getJSONObject("pushDevice").optString("uid")
            val address = devices.getOrPut(uid) { UUID.randomUUID().toString() }
            return JSONObject().put("deviceAddress", address).put("serviceError", "NONE")
        }
        val address = body.optString("deviceAddress")
        if (address !in devices.values) return JSONObject().put("serviceError", "DEVICE_ADDRESS_INVALID")
        when (path) {
            "/service/messages/sync", "/service/messages/syncWithEnrichment" -> {
                if (path.endsWith("WithEnrichment")) enrichedSyncs += body
                val queue = queues[address].orEmpty()
                val from = body.optString("syncToken").toIntOrNull() ?: 0
                val to = minOf(queue.size, from + body.getInt("batchSize"))
                return JSONObject()
                    .put("pushMessage", JSONArray(queue.subList(minOf(from, to), to)))
                    .put("readMessageId", JSONArray())
                    .put("nextSyncToken", to.toString())
                    .put("needYetAnotherRequest", to < queue.size)
            }
            "/service/messages/received" -> received += ids(body, "receivedMessageId")
            "/service/messages/read" -> read += ids(body, "readMessageId")
            "/service/messages/pushReceived" -> pushReceived += ids(body, "serverMessageId")
        }
        return JSONObject().put("serviceError", "NONE")
    }

    private fun handle(exchange: HttpExchange) = exchange.use {
        val request = it.requestBody.bufferedReader().readText()
        val reply = answer(it.requestURI.path, JSONObject(request.ifBlank { "{}" })).toString().toByteArray()
        it.responseHeaders.add("Content-Type", "application/json")
        it.sendResponseHeaders(200, reply.size.toLong())
        it.responseBody.write(reply)
    }

    companion object {
        fun start(): PushServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return PushServer(http).also { server ->
                http.createContext("/") { server.handle(it) }
                http.start()
            }
        }
    }
}
