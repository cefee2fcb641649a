/*
 * Maps the server's reply to adding a document into an AddDocumentResult through convert.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AddDocumentResponse(

    @SerializedName("documentCustomName")
    val documentCustomName: String?,

    @SerializedName("number")
    val number: String?,

    @SerializedName("subscription")
    val subscription: Boolean?,

    @SerializedName("documentId")
    val documentId: Long?,

    @SerializedName("subscriptionsId")
    val subscriptionsId: Int?

): Dto<AddDocumentResult> {

    /**
     * documentCustomName, number and documentId go through getOrDie, each with a label naming its
     * field, while subscription and subscriptionsId are passed on as nullable, so a reply without
     * those two still converts.
     */
    override fun convert(): AddDocumentResult {

        return AddDocumentResult(
            documentCustomName = documentCustomName.getOrDie("AddDocumentResponse/documentCustomName"),
            number = number.getOrDie("AddDocumentResponse/number"),
            subscription = subscription,
            documentId = documentId.getOrDie("AddDocumentResponse/documentId"),
            subscriptionsId = subscriptionsId
        )
    }

}
