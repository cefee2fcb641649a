/*
 * Gson-filled identity document that converts to a domain Document. Six fields go through getOrDie
 * with an entity/field label. Only expiryDate stays nullable, and DocumentTypeNetworkEntity.from
 * resolves the type code.
 */
package com.zalsavel.feature.gosuslugi.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.gosuslugi.domain.Document
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class DocumentNetworkEntity(
    @SerializedName("docType") private val type: String?,
    @SerializedName("series") private val series: String?,
    @SerializedName("number") private val number: String?,
    @SerializedName("issueDate") private val issueDate: DateTime?,
    @SerializedName("expiriDate") private val expiryDate: DateTime?,
    @SerializedName("issueFrom") private val issueFrom: String?,
    @SerializedName("codeFrom") private val codeFrom: String?
) : Dto<Document> {
    override fun convert(): Document = Document(
        type = DocumentTypeNetworkEntity.from(type.getOrDie("DocumentNetworkEntity/type")).convert(),
        series = series.getOrDie("DocumentNetworkEntity/series"),
        number = number.getOrDie("DocumentNetworkEntity/number"),
        issueDate = issueDate.getOrDie("DocumentNetworkEntity/issueDate"),
        expiryDate = expiryDate,
        issueFrom = issueFrom.getOrDie("DocumentNetworkEntity/issueFrom"),
        codeFrom = codeFrom.getOrDie("DocumentNetworkEntity/codeFrom")
    )
}
