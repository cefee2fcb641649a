/*
 * Gson request body with idDigital and templateName, sent under identical JSON keys.
 */
package com.zalsavel.legacy.data.network.api.request.templates

import com.google.gson.annotations.SerializedName

data class CreateTemplateRequest(
    @SerializedName("idDigital")
    val idDigital: String,
    @SerializedName("templateName")
    val templateName: String
)
