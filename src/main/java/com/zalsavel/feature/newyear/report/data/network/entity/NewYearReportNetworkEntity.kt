/*
 * Maps the server's report payload onto the domain NewYearReport. Every field arrives nullable,
 * and convert() turns blank strings into null before it passes id, title, text and siteUrl through
 * getOrDie with a path label.
 */
package com.zalsavel.feature.newyear.report.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class NewYearReportNetworkEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("siteUrl") val siteUrl: String?
) : Dto<NewYearReport> {

    override fun convert(): NewYearReport {
        return NewYearReport(
            id = id.getOrDie("NewYearReport/id"),
            imageUrl = imageUrl?.ifBlank { null },
            title = title?.ifBlank { null }.getOrDie("NewYearReport/title"),
            text = text?.ifBlank { null }.getOrDie("NewYearReport/text"),
            siteUrl = siteUrl?.ifBlank { null }.getOrDie("NewYearReport/siteUrl")
        )
    }
}
