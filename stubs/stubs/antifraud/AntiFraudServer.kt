/*
 * Stand-in for the anti-fraud server that the anti-fraud SDK (com.lormero.sdk) posts device
 * profiles to: not the vendor's code, a small server on the JDK's com.sun.net.httpserver, bound to
 * loopback on a free port. It keeps each profile it is sent and hands the device a session cookie.
 * The app's fixed address, https://antifraud.example/api/fl, reaches it through FixedHosts.route.
 */
package stubs.antifraud

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID

class AntiFraudServer private constructor(private val http: HttpServer) {

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    /** The profiles received, oldest first. */
    val profiles: MutableList<JSONObject> = Collections.synchronizedList(mutableListOf())

    fun stop() = http.stop(0)

    companion object {
        fun start(): AntiFraudServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return AntiFraudServer(http).also { server ->
                http.createContext("/") { exchange ->
                    exchange.use {
                        server.profiles += JSONObject(it.requestBody.bufferedReader().readText())
                        if (it.requestHeaders.getFirst("Cookie") == null) {
                            it.responseHeaders.add("Set-Cookie", "session=${UUID.randomUUID()}; Path=/")
                        }
                        it.sendResponseHeaders(200, -1)
                    }
                }
                http.start()
            }
        }
    }
}
