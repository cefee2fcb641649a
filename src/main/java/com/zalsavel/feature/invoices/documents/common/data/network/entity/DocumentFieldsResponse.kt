/*
 * Holds the field list returned for a document type; converting it yields only the domain fields.
 */
package com.zalsavel.feature.invoices.documents.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert

data class DocumentFieldsResponse(
    @SerializedName("typeCodeId")
    val typeCodeId: String?,
    @SerializedName("fields")
    val fields: List<DocumentFieldNetworkEntity>?
) : Dto<List<DocumentField>> {
    /**
     * typeCodeId is not carried into the result; each element goes through
     * DocumentFieldNetworkEntity.convert.
     */
    override fun convert(): List<DocumentField> = fields.convert()
}
