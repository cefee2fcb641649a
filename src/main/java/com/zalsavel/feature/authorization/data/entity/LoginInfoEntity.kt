/*
 * Gson model of a login response. Each field is nullable and stays null when its key is missing. A
 * non-empty error, together with message, marks a failed login and is checked by toLogin.
 */
package com.zalsavel.feature.authorization.data.entity

import com.google.gson.annotations.SerializedName

class LoginInfoEntity {

    @SerializedName("old_token") val oldToken: String? = null
    @SerializedName("refresh_token") val refreshToken: String? = null
    @SerializedName("access_token") val accessToken: String? = null
    @SerializedName("user_info") val userInfo: UserInfoEntity? = null
    @SerializedName("strings") val strings: Map<String, String>? = null
    @SerializedName("cdiId") val cdiId: String? = null
    @SerializedName("error") val error: String? = null
    @SerializedName("message") val message: String? = null

}
