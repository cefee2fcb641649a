// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry here serves: the
// connection events a StompClient reports.
package ua.naiksoftware.stomp.dto

class LifecycleEvent @JvmOverloads constructor(
    val type: Type,
    val exception: Exception? = null,
    val message: String? = null
) {
    enum class Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }
}
