/*
 * Gson model of a token refresh reply with the new access and refresh tokens, each null if absent.
 */
package com.zalsavel.feature.authorization.data.entity

import com.google.gson.annotations.SerializedName

class TokenRefreshResponse {
    @SerializedName("access_token") val accessToken: String? = null
    @SerializedName("refresh_token") val refreshToken: String? = null
}
