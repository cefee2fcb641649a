/*
 * Request body that carries the new email under the key "email".
 */
package com.zalsavel.feature.user.change.email.data.network.entity

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("email")
    private val email: String
)
