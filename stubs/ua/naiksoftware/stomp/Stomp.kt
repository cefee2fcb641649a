// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry here serves: makes
// a STOMP client that talks over an OkHttp web socket.
package ua.naiksoftware.stomp

object Stomp {

    enum class ConnectionProvider { OKHTTP }

    @JvmStatic
    fun over(provider: ConnectionProvider, uri: String): StompClient = StompClient(uri)
}
