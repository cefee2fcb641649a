/*
 * JSON body for the import call; both fields are non-null.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.google.gson.annotations.SerializedName

data class UpdateEsiaRequest(
    @SerializedName("email") val email: String,
    @SerializedName("snils") val snils: String
)
