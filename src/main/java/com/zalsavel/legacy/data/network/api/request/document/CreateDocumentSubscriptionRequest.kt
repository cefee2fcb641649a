/*
 * Gson request body for creating a document subscription; two of its properties go out under JSON
 * keys unlike their names.
 */
package com.zalsavel.legacy.data.network.api.request.document

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.domain.model.document.DocumentType

/**
 * Key mapping: documentType is sent as documentTypeCode and enabled is sent as notice.
 */
data class CreateDocumentSubscriptionRequest(
    @SerializedName("documentTypeCode")
    val documentType: DocumentType,
    @SerializedName("subscriptionName")
    val name: String,
    @SerializedName("documentNumber")
    val documentNumber: String,
    @SerializedName("notice")
    val enabled: Boolean,
)
