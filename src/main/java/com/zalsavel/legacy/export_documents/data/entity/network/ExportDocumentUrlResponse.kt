/*
 * Turns the export document response into its link string.
 */
package com.zalsavel.legacy.export_documents.data.entity.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class ExportDocumentUrlResponse(
        @SerializedName("url")
        val url: String?
) : Dto<String> {

    /**
     * The url is nullable in the response, so it goes through getOrDie with a field label.
     */
    override fun convert(): String = getOrDie(url, "ExportDocumentUrl/url")
}
