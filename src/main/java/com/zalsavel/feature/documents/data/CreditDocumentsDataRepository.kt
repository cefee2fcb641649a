/*
 * Supplies a credit account's exportable document types and export URLs. It mirrors the card
 * repository but uses account numbers as keys. The available-document list comes from the shared
 * AvailableDocumentStorage when cached. Otherwise it is fetched from the Api and stored only after
 * success. Export URL requests always go to the Api.
 */
package com.zalsavel.feature.documents.data

import com.zalsavel.feature.documents.domain.AvailableDocumentStorage
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.export_documents.data.entity.network.CreditDocumentUrlRequest
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import io.reactivex.Single
import javax.inject.Inject

internal class CreditDocumentsDataRepository @Inject constructor(
    private val availableDocumentsStorage: AvailableDocumentStorage,
    private val api: Api,
) : CreditDocumentsRepository {

    /**
     * The "credit_" prefix separates credit entries from card entries in the same storage, so
     * account 123 maps to "credit_123".
     */
    private fun buildCacheKey(accNum: String) = "credit_$accNum"

    override fun getAvailableDocuments(accNum: String): Single<List<ExportAvailableDocument>> {
        val cached = availableDocumentsStorage.get(buildCacheKey(accNum))
        return if (cached != null) {
            Single.just(cached)
        } else {
            // The cache is written only inside doOnSuccess, so errors, including those from
            // errorIfEmpty, are not cached and a later call hits the network again.
            api.getCreditAvailableDocuments(accNum).convert().errorIfEmpty()
                .doOnSuccess { documents ->
                    storeAvailableDocuments(accNum, documents)
                }
        }
    }

    override fun getExportDocumentUrl(
        accNum: String,
        code: String,
        dateStart: String?,
        dateEnd: String?,
    ): Single<String> {
        // Null dateStart and dateEnd are passed into the request unchanged.
        return api.requestCreditExportDocumentUrl(
            CreditDocumentUrlRequest(
                accNum,
                code,
                dateStart,
                dateEnd,
            )
        ).convert()
    }

    private fun storeAvailableDocuments(accNum: String, documents: List<ExportAvailableDocument>) {
        availableDocumentsStorage.set(buildCacheKey(accNum), documents)
    }

}
