/*
 * Builds the REQUEST_CHAT payload from a nickname, optional first and last names and userData,
 * which Gson serializes. It passes a null secureKey to Operation.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName

class RequestChatOperation(
        @SerializedName("nickname") private val nickname: String,
        @SerializedName("firstName") private val firstName: String?,
        @SerializedName("lastName") private val lastName: String?,
        @SerializedName("userData") private val userData: Map<String, String>
) : Operation(Operation.Type.REQUEST_CHAT, null)
