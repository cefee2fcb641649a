/*
 * Serializable record combining a document's code and titles, an optional date range and
 * DocumentDateFormat, a DocumentDescription, an optional ExportVariant list and a disabled flag.
 */
package com.zalsavel.legacy.model.app.bankproduct.document

import java.io.Serializable
import org.joda.time.DateTime

data class ExportAvailableDocument(
        val code: String,
        val title: String,
        val subtitle: String?,
        val dateStart: DateTime?,
        val dateEnd: DateTime?,
        val documentDescription: DocumentDescription,
        val dateFormat: DocumentDateFormat?,
        val variants: List<ExportVariant>?,
        val disabled: Boolean
) : Serializable
