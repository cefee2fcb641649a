/*
 * Gson-mapped single subscription within a document entry; the JSON key notice fills enabled, and
 * LegacyDocumentEntity reads these fields when converting.
 */
package com.zalsavel.legacy.data.entity.network.document

import com.google.gson.annotations.SerializedName

data class DocumentSubscriptionEntity(
        @SerializedName("id") val subscriptionId: Long?,
        @SerializedName("subscriptionName") val subscriptionName: String?,
        @SerializedName("documentNumber") val documentNumber: String?,
        @SerializedName("notice") val enabled: Boolean,
        @SerializedName("migratedFrom") val migratedFrom: String?
)
