/*
 * Gson-mapped document entry that carries its shared details plus a list of subscriptions; convert
 * flattens it into one DocumentSubscription per subscription. Each result pairs the entry's type,
 * name, icon and subscriptionEnabled flag with that subscription's number, id, name, notice flag
 * and migratedFrom. Every required value goes through getOrDie with a label naming its entity and
 * key.
 */
package com.zalsavel.legacy.data.entity.network.document

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.document.Document
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.model.document.DocumentType
import com.zalsavel.legacy.model.converter.getOrDie

data class LegacyDocumentEntity(
        @SerializedName("documentTypeCode") val type: String?,
        @SerializedName("documentName") val name: String?,
        @SerializedName("iconUrl") val iconUrl: String?,
        @SerializedName("subscriptionEnabled") val isSubscriptionPossible: Boolean?,
        @SerializedName("subscriptions") val subscriptions: List<DocumentSubscriptionEntity>?
) : Dto<List<DocumentSubscription>> {

    override fun convert(): List<DocumentSubscription> {
        // Read once before mapping; an empty list yields an empty result.
        val subscriptions = subscriptions.getOrDie("LegacyDocumentEntity subscriptions")
        // The entry-level getOrDie calls sit inside the lambda, so they run once per subscription
        // and not at all when the list is empty.
        return subscriptions.map { subscription ->
            val document = Document(
                    type = DocumentType.of(type.getOrDie("LegacyDocumentEntity documentTypeCode")),
                    number = subscription.documentNumber.getOrDie("DocumentSubscriptionEntity documentNumber")
            )
            DocumentSubscription(
                    document = document,
                    documentName = name.getOrDie("LegacyDocumentEntity documentName"),
                    iconUrl = iconUrl,
                    canBeEnabled = isSubscriptionPossible.getOrDie("LegacyDocumentEntity subscriptionEnabled"),
                    id = subscription.subscriptionId.getOrDie("DocumentSubscriptionEntity id"),
                    subscriptionName = subscription.subscriptionName.getOrDie("DocumentSubscriptionEntity subscriptionName"),
                    enabled = subscription.enabled.getOrDie("DocumentSubscriptionEntity notice"),
                    migratedFrom = subscription.migratedFrom
            )
        }
    }
}
