/*
 * Part of the stand-in for the bank's HTTP API (see BankApiServer): the way by which the app's fixed
 * https addresses on the bank.example hosts (PoisApi's, the offices API's, ...) reach the stand-in without an
 * edit of those addresses. Not the bank's code. It is a setting of the JVM: its https proxy points at a
 * small tunnel on loopback, which opens each CONNECT with a certificate for the bank's hosts, made with
 * the JDK's keytool, that the JVM's trust store is set to trust; the tunnel then hands the plain
 * requests to the stand-in, where the routes' paths answer them.
 */
package stubs.bankapi

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

class FixedHosts private constructor(private val target: URI) : AutoCloseable {

    private val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /**
     * Made at the first connection, from the providers then installed: under Robolectric a test's
     * Conscrypt stands first by then, and the JDK's own TLS fails to start beside it.
     */
    private val tls: SSLContext by lazy { SSLContext.getInstance("TLS").apply {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD) } }, PASSWORD)
        init(keys.keyManagers, null, null)
    } }

    private fun accept() = thread(isDaemon = true, name = "bank-hosts-tunnel") {
        while (!proxy.isClosed) {
            val socket = runCatching { proxy.accept() }.getOrNull() ?: break
            thread(isDaemon = true) { runCatching { tunnel(socket) } }
        }
    }

    /** One CONNECT: its header is read and answered, then TLS is opened and the bytes go to the stand-in. */
    private fun tunnel(socket: Socket) {
        val host = readLine(socket.getInputStream()).split(' ').getOrElse(1) { "" }.substringBefore(':')
        while (readLine(socket.getInputStream()).isNotEmpty()) Unit
        socket.getOutputStream().apply {
            write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            flush()
        }
        val secure = tls.socketFactory.createSocket(socket, socket.inetAddress.hostAddress, socket.port, true) as SSLSocket
        secure.useClientMode = false
        val to = routes[host] ?: target
        val plain = Socket(to.host, to.port)
        thread(isDaemon = true) { pipe(plain.getInputStream(), secure.getOutputStream()) { secure.close() } }
        pipe(secure.getInputStream(), plain.getOutputStream()) { plain.close() }
    }

    private fun pipe(from: InputStream, to: OutputStream, done: () -> Unit) {
        runCatching {
            val buffer = ByteArray(8192)
            while (true) {
                val read = from.read(buffer)
                if (read < 0) break
                to.write(buffer, 0, read)
                to.flush()
            }
        }
        runCatching(done)
    }

    private fun readLine(input: InputStream): String {
        val line = ByteArrayOutputStream()
        while (true) {
            val byte = input.read()
            if (byte < 0 || byte == '\n'.code) break
            if (byte != '\r'.code) line.write(byte)
        }
        return line.toString(Charsets.ISO_8859_1.name())
    }

    /** Hosts whose requests go to another loopback server than the bank's stand-in (the chat's). */
    private val routes = java.util.concurrent.ConcurrentHashMap<String, URI>()

    /** Sends the requests to [host] to the server at [baseUrl] instead, until closed. */
    fun route(host: String, baseUrl: String) = apply { routes[host] = URI(baseUrl) }

    override fun close() {
        proxy.close()
        PROPERTIES.forEach { System.clearProperty(it) }
    }

    companion object {
        private val PASSWORD = "stand-in".toCharArray()

        private val PROPERTIES = listOf(
            "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType",
        )

        private val folder: File by lazy { Files.createTempDirectory("bank-hosts").toFile().apply { deleteOnExit() } }

        /**
         * A key pair for bank.example and its sub-hosts, and for the anti-fraud server's fixed host,
         * made once a run by the JDK's keytool.
         */
        private val keyStore: File by lazy {
            val file = File(folder, "hosts.p12")
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val status = ProcessBuilder(
                keytool, "-genkeypair", "-keystore", file.path, "-storetype", "PKCS12",
                "-storepass", String(PASSWORD), "-keypass", String(PASSWORD), "-alias", "hosts",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=bank.example",
                "-ext", "SAN=dns:bank.example,dns:*.bank.example,dns:antifraud.example",
            ).redirectErrorStream(true).start().apply { inputStream.readBytes() }.waitFor()
            check(status == 0) { "keytool failed: $status" }
            file
        }

        /** The same certificate as a trusted entry, which is what a trust store reads. */
        private val trustStore: File by lazy {
            val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD) } }
            val trust = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("hosts", keys.getCertificate("hosts"))
            }
            File(folder, "trust.p12").apply { outputStream().use { trust.store(it, PASSWORD) } }
        }

        /**
         * Points the JVM's https proxy and trust store at a tunnel to [server], until closed. Set it
         * before the first https call: a JVM reads its trust store once.
         */
        @JvmStatic
        fun routeTo(server: BankApiServer): FixedHosts {
            val hosts = FixedHosts(URI(server.baseUrl))
            hosts.accept()
            System.setProperty("https.proxyHost", hosts.proxy.inetAddress.hostAddress)
            System.setProperty("https.proxyPort", hosts.proxy.localPort.toString())
            System.setProperty("javax.net.ssl.trustStore", trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", String(PASSWORD))
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            return hosts
        }
    }
}
