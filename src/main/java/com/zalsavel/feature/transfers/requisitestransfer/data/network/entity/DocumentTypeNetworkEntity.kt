/*
 * Maps a document-type reply to a DocumentType. Code and description are required through
 * getOrDie, and number, series and date are read from the optional nested docData.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class DocumentTypeNetworkEntity(
    @SerializedName("docTypeCode") val docTypeCode: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("docData") val docData: UserDocumentNetworkEntity?
) : Dto<DocumentType> {

    override fun convert(): DocumentType {
        // Number, series and date all become null when docData is absent. All spaces are stripped
        // from the series, so "12 34" becomes "1234".
        return DocumentType(
            code = getOrDie(docTypeCode, "docTypeCode"),
            description = getOrDie(description, "description"),
            number = docData?.number,
            series = docData?.series?.replace(" ", ""),
            date = docData?.issueDate
        )
    }
}
