/*
 * Turns one entry of a document list response into a domain Document, or into null when the entry
 * lacks a value the domain model needs.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.invoices.documents.common.domain.entity.Document
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Suppress("MemberVisibilityCanBePrivate")
data class DocumentNetworkEntity(
        @SerializedName("documentCustomName")
        val documentCustomName: String?,
        @SerializedName("number")
        val number: String?,
        @SerializedName("holderName")
        val holderName: String?,
        @SerializedName("subscriptionId")
        val subscriptionId: Long?,
        @SerializedName("documentId")
        val documentId: Long?,
) : Dto<Document?> {

        /**
         * The nullable return lets callers drop incomplete entries instead of building a partial
         * Document; holderName and subscriptionId stay optional and pass through even when null.
         */
        override fun convert(): Document? {
                // For example, an entry with a documentId and documentCustomName but no number
                // yields null, whatever else it holds.
                if (documentCustomName == null || number == null || documentId == null) {
                        return null
                }
                // After the early return these three values are known non-null, so getOrDie never
                // sees null here. invoices always starts empty.
                return Document(
                        documentCustomName = getOrDie(documentCustomName, "/document/list/documents[]/documentCustomName"),
                        number = getOrDie(number, "/document/list/documents[]/number"),
                        holderName = holderName,
                        subscriptionId = subscriptionId,
                        documentId = getOrDie(documentId, "/document/list/documents[]/documentId"),
                        invoices = emptyList()
                )
        }
}
