/*
 * Turns a Gson-parsed description of an exportable document into an ExportAvailableDocument,
 * converting the nested letter and period entities along the way. Code, title and the converted
 * letter go through getOrDie, while subtitle, dates, dateFormat and disabled are copied as they
 * are.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.reference

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.document.DocumentDateFormat
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

data class ExportAvailableDocumentEntity(
        @SerializedName("code")
        val code: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("subtitle")
        val subtitle: String?,

        @SerializedName("start")
        val dateStart: DateTime?,

        @SerializedName("end")
        val dateEnd: DateTime?,

        @SerializedName("letter")
        val documentDescription: DocumentDescriptionEntity?,

        @SerializedName("dateFormat")
        val dateFormat: DocumentDateFormat?,

        @SerializedName("periods")
        val variants: List<ExportVariantEntity>?,

        @SerializedName("disabled")
        val disabled: Boolean
) : Dto<ExportAvailableDocument> {
    /**
     * The letter is converted before it reaches getOrDie, so a missing letter arrives there as
     * null through the safe call instead of failing inside convert.
     */
    override fun convert(): ExportAvailableDocument {
        return ExportAvailableDocument(
                code = getOrDie(code, "ExportAvailableDocumentEntity/code"),
                title = getOrDie(title, "ExportAvailableDocumentEntity/title"),
                subtitle = subtitle,
                dateStart = dateStart,
                dateEnd = dateEnd,
                documentDescription = getOrDie(documentDescription?.convert(), "ExportAvailableDocumentEntity/letter"),
                dateFormat = dateFormat,
                variants = variants?.map { variant -> variant.convert() },
                disabled = disabled
        )
    }
}
