/*
 * Holds one document type from the document list reply as deserialized by Gson, and converts it
 * into a DocumentType together with its nested documents. convert passes nearly every field
 * through getOrDie, labelled with its place in the reply path, and leaves only mask optional.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.invoices.documents.common.domain.entity.Document
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every field is nullable so Gson can leave any absent key as null, and convert decides which
 * absences are allowed.
 */
data class DocumentCategoryNetworkEntity(

    @SerializedName("documentTypeCode")
    val documentTypeCode: String?,

    @SerializedName("documentName")
    val documentName: String?,

    @SerializedName("shortDocumentName")
    val shortDocumentName: String?,

    @SerializedName("mask")
    val mask: String?,

    @SerializedName("subscription")
    val subscription: Boolean?,

    @SerializedName("typeCodeId")
    val typeCodeId: Int?,

    @SerializedName("active")
    val active: Boolean?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("categoryId")
    val categoryId: String?,

    @SerializedName("menuOnly")
    val menuOnly: Boolean?,

    @SerializedName("documents")
    val documents: List<DocumentNetworkEntity>?,

    ): Dto<DocumentType> {

    /**
     * Of the eleven fields, only mask and documents skip getOrDie; documentName becomes typeName,
     * active becomes isActive and category becomes categoryName.
     */
    override fun convert(): DocumentType {

        // A null documents list becomes empty, and mapNotNull drops nested entries whose convert
        // returns null; for example, three entries with one null result give a list of two.
        return DocumentType(
            typeName = documentName.getOrDie("/document/list/data[]/documentName"),
            typeCode = documentTypeCode.getOrDie("/document/list/data[]/documentTypeCode"),
            shortDocumentName = shortDocumentName.getOrDie("/document/list/data[]/shortDocumentName"),
            mask = mask,
            subscription = subscription.getOrDie("/document/list/data[]/subscription"),
            typeCodeId = typeCodeId.getOrDie("/document/list/data[]/typeCodeId"),
            isActive = active.getOrDie("/document/list/data[]/active"),
            categoryName = category.getOrDie("/document/list/data[]/category"),
            categoryId = categoryId.getOrDie("/document/list/data[]/categoryId"),
            menuOnly = menuOnly.getOrDie("/document/list/data[]/menuOnly"),
            documents = documents.orEmpty().mapNotNull { it.convert() }
        )
    }

}
