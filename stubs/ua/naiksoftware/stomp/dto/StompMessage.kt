// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry here serves: one
// STOMP frame, as read from or written to the socket.
package ua.naiksoftware.stomp.dto

class StompMessage(val command: String, val headers: Map<String, String>, val payload: String?) {

    /** The frame as STOMP 1.2 sends it: command, headers, blank line, body and a NUL. */
    fun compile(): String = buildString {
        append(command).append('\n')
        headers.forEach { (name, value) -> append(name).append(':').append(value).append('\n') }
        append('\n')
        payload?.let(::append)
        append('\u0000')
    }

    fun findHeader(name: String): String? = headers[name]

    companion object {
        /** Reads one frame; a heart-beat (a lone end of line) gives null. */
        fun from(data: String): StompMessage? {
            val text = data.trimEnd('\u0000')
            if (text.isBlank()) return null
            val head = text.substringBefore("\n\n")
            val body = text.substringAfter("\n\n", "")
            val lines = head.split('\n').filter { it.isNotEmpty() }
            val headers = lines.drop(1).associate { it.substringBefore(':') to it.substringAfter(':') }
            return StompMessage(lines.first().trim(), headers, body.ifEmpty { null })
        }
    }
}
