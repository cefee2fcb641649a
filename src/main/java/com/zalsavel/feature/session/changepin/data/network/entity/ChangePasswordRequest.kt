/*
 * Gson request body for the credentials call, serialized with the keys currentPassword and
 * password.
 */
package com.zalsavel.feature.session.changepin.data.network.entity

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("password")
    val password: String
)
