// Stand-in for firebase-messaging's RemoteMessage (not served here): a message's sender, id and
// data fields.
package com.google.firebase.messaging

class RemoteMessage(
    val from: String?,
    val messageId: String?,
    val data: Map<String, String>
) {
    override fun toString() = "RemoteMessage(from=$from, messageId=$messageId, data=$data)"

    class Builder(private val to: String) {
        private var messageId: String? = null
        private val data = mutableMapOf<String, String>()

        fun setMessageId(messageId: String?) = apply { this.messageId = messageId }
        fun addData(key: String, value: String) = apply { data[key] = value }
        fun build() = RemoteMessage(to, messageId, data.toMap())
    }
}
