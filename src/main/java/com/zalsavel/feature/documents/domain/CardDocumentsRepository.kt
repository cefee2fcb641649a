/*
 * Defines card document export: one call lists the documents available for a card id, and the
 * other yields a URL for one document code, with optional start and end dates.
 */
package com.zalsavel.feature.documents.domain

import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import io.reactivex.Single

interface CardDocumentsRepository {

    /**
     * Методы получения документов для пользователя
     */
    fun getAvailableDocuments(cardId: String): Single<List<ExportAvailableDocument>>
    fun getExportDocumentUrl(
        cardId: String,
        code: String,
        dateStart: String?,
        dateEnd: String?
    ): Single<String>
}
