/*
 * Gson-filled export reply that becomes a StatementExport on convert. A non-null code field marks
 * the reply as an error. In that case convert throws PdfDocumentNetworkException with that code
 * and message instead of building a result. Otherwise url is required, while fileName may stay
 * null.
 */
package com.zalsavel.feature.statement.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.statement.domain.entity.StatementExport
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class StatementExportNetworkEntity : Dto<StatementExport> {

    @SerializedName("fileName")
    var fileName: String? = null
        private set

    @SerializedName("url")
    var fileUrl: String? = null
        private set

    @SerializedName("code")
    var errorCode: String? = null
        private set

    @SerializedName("message")
    var errorMessage: String? = null
        private set

    /**
     * The error check comes first, so a reply carrying both a code and a url still throws.
     */
    override fun convert(): StatementExport = if (errorCode != null) {
        throw PdfDocumentNetworkException(
            code = errorCode!!,
            message = errorMessage
        )
    } else {
        StatementExport(
            fileUrl = fileUrl getOrDie "AccumulationReferenceExport fileUrl",
            fileName = fileName
        )
    }
}
