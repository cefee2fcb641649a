/*
 * Gson request body holding templateId, templateName and a Double amount, which serializes as a
 * JSON number.
 */
package com.zalsavel.legacy.data.network.api.request.templates

import com.google.gson.annotations.SerializedName

data class EditTemplateRequest(
    @SerializedName("templateId")
    val templateId: String,
    @SerializedName("templateName")
    val templateName: String,
    @SerializedName("amount")
    val amount: Double
)
