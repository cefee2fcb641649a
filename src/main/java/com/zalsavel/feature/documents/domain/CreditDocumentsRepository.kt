/*
 * Defines credit document export keyed by account number: one call lists the available documents,
 * and the other yields a URL for one document code, with optional date bounds.
 */
package com.zalsavel.feature.documents.domain

import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import io.reactivex.Single

interface CreditDocumentsRepository {

    /**
     * Методы получения документов для пользователя
     */
    fun getAvailableDocuments(accNum: String): Single<List<ExportAvailableDocument>>

    fun getExportDocumentUrl(
        accNum: String,
        code: String,
        dateStart: String?,
        dateEnd: String?
    ): Single<String>
}
