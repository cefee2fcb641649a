/*
 * Request body whose single field Gson serializes under the JSON key "email".
 */
package com.zalsavel.feature.useremail.edit.data.network

import com.google.gson.annotations.SerializedName

class UserEmailRequest(
    @SerializedName("email") private val email: String
)
