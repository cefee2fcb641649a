// Stand-in for HMS Push's RemoteMessage (not served): a message's id and its data, a JSON string.
package com.huawei.hms.push

import org.json.JSONObject

class RemoteMessage(val to: String?, val messageId: String?, val data: String) {

    override fun toString() = "RemoteMessage(to=$to, messageId=$messageId, data=$data)"

    class Builder(private val to: String) {
        private var messageId: String? = null
        private val data = JSONObject()

        fun setMessageId(messageId: String?) = apply { this.messageId = messageId }
        fun addData(key: String, value: String) = apply { data.put(key, value) }
        fun build() = RemoteMessage(to, messageId, data.toString())
    }
}
