/*
 * Builds a SEND_MESSAGE operation that carries the secureKey and the text, serialized under the
 * name message.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class SendMessageOperation(
        secureKey: String,
        @SerializedName("message") private val message: String
) : Operation(Operation.Type.SEND_MESSAGE, secureKey)
