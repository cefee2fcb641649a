/*
 * Gson model of one interaction user; role is decoded straight into the domain UserType, and
 * attributes stay empty when absent.
 */
package com.zalsavel.feature.chat.data.network.model

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.chat.domain.model.UserType

class InteractionUserNetworkEntity {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("nickname")
    val nickname: String? = null

    @SerializedName("role")
    val role: UserType? = null

    @SerializedName("attributes")
    val attributes = emptyList<InteractionAttributeNetworkEntity>()
}
