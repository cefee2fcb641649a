/*
 * Converts a Gson-parsed identity document into the domain Document. Unlike the address and
 * contacts entities, all five of its fields are required and pass through getOrDie.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.common.domain.model.Document
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

internal class DocumentNetworkEntity(
    @field:SerializedName("series") private val series: String?,
    @field:SerializedName("number") private val number: String?,
    @field:SerializedName("issueDate") private val issueDate: DateTime?,
    @field:SerializedName("issueId") private val issueId: String?,
    @field:SerializedName("issuedBy") private val issuedBy: String?
) : Dto<Document> {
    /**
     * issueDate already arrives as a Joda DateTime, so no parsing happens here. Each label names
     * the class and field it checks, and the arguments are evaluated in written order, series
     * first.
     */
    override fun convert(): Document {
        return Document(
            series = getOrDie(series, "DocumentNetworkEntity/series"),
            number = getOrDie(number, "DocumentNetworkEntity/number"),
            issueDate = getOrDie(issueDate, "DocumentNetworkEntity/issueDate"),
            issueId = getOrDie(issueId, "DocumentNetworkEntity/issueId"),
            issuedBy = getOrDie(issuedBy, "DocumentNetworkEntity/issuedBy")
        )
    }
}
