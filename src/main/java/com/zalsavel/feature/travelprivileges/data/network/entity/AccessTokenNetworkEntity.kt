/*
 * Gson model of the token reply, which reads only authorization_code.
 */
package com.zalsavel.feature.travelprivileges.data.network.entity

import com.google.gson.annotations.SerializedName

class AccessTokenNetworkEntity(
    @SerializedName("authorization_code")
    val authorizationCode: String
)
