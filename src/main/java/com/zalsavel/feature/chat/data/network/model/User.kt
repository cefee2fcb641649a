/*
 * Holds a participant read by Gson: nickname, participantId and a UserType. Each property stays
 * null when the JSON omits it.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.chat.domain.model.UserType

@Suppress("PropertyName")
class User {

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("participantId")
    var participantId: String? = null

    @SerializedName("type")
    var type: UserType? = null
}
