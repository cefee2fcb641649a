/*
 * Wraps an optional email string as a one-field Gson request body.
 */
package com.zalsavel.legacy.data.network.api.request.client_info

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("email")
    private val email: String? = null
)
