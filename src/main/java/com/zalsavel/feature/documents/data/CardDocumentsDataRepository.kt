/*
 * Supplies a card's exportable document types and export URLs. getAvailableDocuments serves the
 * list from the shared AvailableDocumentStorage when present. Otherwise it fetches the list from
 * the Api and caches it only after the Single succeeds. getExportDocumentUrl is never cached and
 * calls the Api on every use.
 */
package com.zalsavel.feature.documents.data

import com.zalsavel.feature.documents.domain.AvailableDocumentStorage
import com.zalsavel.feature.documents.domain.CardDocumentsRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.export_documents.data.entity.network.CardDocumentUrlRequest
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import io.reactivex.Single
import javax.inject.Inject

internal class CardDocumentsDataRepository @Inject constructor(
    private val availableDocumentsStorage: AvailableDocumentStorage,
    private val api: Api,
) : CardDocumentsRepository {

    /**
     * The "card_" prefix keeps card entries apart from other keys in the shared storage, so card
     * 42 maps to "card_42".
     */
    private fun buildCacheKey(cardId: String) = "card_$cardId"

    override fun getAvailableDocuments(cardId: String): Single<List<ExportAvailableDocument>> {
        // The cache is read when this method is called, not when the Single is subscribed, so a
        // later cache write does not affect an already returned Single.
        val cached = availableDocumentsStorage.get(buildCacheKey(cardId))
        return if (cached != null) {
            Single.just(cached)
        } else {
            // doOnSuccess runs only on success, so a failed request or an error raised by
            // errorIfEmpty leaves the cache untouched and the next call retries the network.
            api.getCardAvailableDocuments(cardId).convert().errorIfEmpty()
                .doOnSuccess { documents ->
                    storeAvailableDocuments(cardId, documents)
                }
        }
    }

    override fun getExportDocumentUrl(
        cardId: String,
        code: String,
        dateStart: String?,
        dateEnd: String?,
    ): Single<String> {
        return api.requestCardExportDocumentUrl(
            CardDocumentUrlRequest(
                cardId,
                code,
                dateStart,
                dateEnd,
            )
        ).convert()
    }

    private fun storeAvailableDocuments(cardId: String, documents: List<ExportAvailableDocument>) {
        availableDocumentsStorage.set(buildCacheKey(cardId), documents)
    }

}
