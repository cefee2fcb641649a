/*
 * Turns a document source into a downloaded PDF file, emitted as LcenState events. A static link's
 * URL is used as it is. A generated link first loads the card or credit for the product type, then
 * asks the matching documents repository for an export URL. That URL is kept with a key built from
 * the request's fields, so an identical later request skips regeneration. The chosen URL goes to
 * the export repository's download, with downstream work observed on the IO scheduler and the
 * whole chain scheduled through scheduleIoToUi.
 */
package com.zalsavel.feature.documents.domain.export

import com.zalsavel.app.documents.entity.DocumentProductType
import com.zalsavel.app.documents.entity.DocumentSource
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.documents.domain.CardDocumentsRepository
import com.zalsavel.feature.documents.domain.CreditDocumentsRepository
import com.zalsavel.feature.documents.domain.ExportDocumentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.single

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

class DownloadDocumentInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val cardDocumentsRepository: CardDocumentsRepository,
    private val creditDocumentsRepository: CreditDocumentsRepository,
    private val exportDocumentRepository: ExportDocumentRepository,
    private val cardRepository: CardRepository,
    private val creditsRepository: CreditsRepository

) {

    /**
     * Shared by every GeneratedLink request on this instance. Once set to a non-blank value, it is
     * returned only for the same product type, product id, document code and dates.
     */
    private var cachedUrl: String? = null

    /**
     * Key of the request that produced cachedUrl, built by linkKey; resolveLink compares it with
     * the current request's key by list equality, so every element must be equal in the same
     * position for a hit.
     */
    private var cachedKey: List<Any?>? = null

    operator fun invoke(
        documentSource: DocumentSource,
        documentProductType: DocumentProductType,
        fileName: String
    ): Observable<LcenState<File>> {
        // Source resolution runs first, observeOn moves the download onto the IO scheduler, and
        // toLcenEventObservable turns the resulting file or error into LcenState events.
        return resolveSource(documentSource, documentProductType)
            .observeOn(threadScheduler.io())
            .flatMap { url ->
                return@flatMap downloadPdf(fileName, url)
            }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * StaticLink URLs never touch cachedUrl or cachedKey; only GeneratedLink goes through the
     * cache in resolveLink.
     */
    private fun resolveSource(source: DocumentSource, type: DocumentProductType) = when (source) {
        is DocumentSource.StaticLink -> single { source.url }
        is DocumentSource.GeneratedLink -> resolveLink(source, type)
    }

    private fun downloadPdf(fileName: String, url: String) =
        exportDocumentRepository.downloadDocumentPdf(url, fileName)

    // Reuses the last generated export URL for the same request instead of requesting a new one
    private fun resolveLink(
        source: DocumentSource.GeneratedLink,
        type: DocumentProductType
    ): Single<String> {
        val fileUrl = cachedUrl
        // Example: after a card request for one document code and date range, a second call with
        // the same type, id, code and dates reuses the URL, while changing only dateEnd makes the
        // keys differ and generates a new link.
        return if (!fileUrl.isNullOrBlank() && cachedKey == linkKey(source, type)) {
            single { fileUrl }
        } else {
            generateLink(source, type)
        }
    }

    private fun generateLink(
        link: DocumentSource.GeneratedLink,
        type: DocumentProductType
    ): Single<String> {
        // defer postpones choosing and calling the product repository until subscription, so each
        // subscription performs its own lookup.
        return Single.defer {
            fetchBankProduct(type, link)
        }
            .observeOn(threadScheduler.io())
            .flatMap { documentProduct ->
                fetchExportUrl(link, documentProduct)
            }
            .map { url ->
                cachedKey = linkKey(link, type)
                storeUrl(url)
            }
    }

    private fun linkKey(link: DocumentSource.GeneratedLink, type: DocumentProductType): List<Any?> =
        listOf(type, link.bankProductId, link.documentCode, link.dateStart, link.dateEnd)

    /**
     * The card type looks the product up through firstCard, and the credit type reads the credit
     * from the repository's cache; fetchExportUrl then branches on the returned object's runtime
     * class rather than on this type argument.
     */
    private fun fetchBankProduct(
        type: DocumentProductType,
        link: DocumentSource.GeneratedLink
    ): Single<out BankProduct> = when (type) {
        DocumentProductType.CARD -> cardRepository.firstCard(link.bankProductId)
        DocumentProductType.CREDIT -> creditsRepository.getCreditFromCache(link.bankProductId)
    }

    /**
     * Cards are identified by cardId and credits by bankProductId; any other BankProduct subclass
     * yields an error Single, which reaches the invoke stream as an error event.
     */
    private fun fetchExportUrl(
        link: DocumentSource.GeneratedLink,
        bankProduct: BankProduct
    ): Single<String> = when (bankProduct) {
        is Card -> cardDocumentsRepository.getExportDocumentUrl(
            bankProduct.cardId,
            link.documentCode,
            link.dateStart,
            link.dateEnd
        )
        is Credit -> creditDocumentsRepository.getExportDocumentUrl(
            bankProduct.bankProductId,
            link.documentCode,
            link.dateStart,
            link.dateEnd
        )

        else -> Single.error(Exception("Export documents not available for this product"))

    }

    private fun storeUrl(url: String): String {
        // cachedUrl is assigned before the check, so a blank URL is stored but still fails the
        // stream with IllegalStateException; resolveLink's isNullOrBlank test keeps such a value
        // from being reused.
        cachedUrl = url
        check(url.isNotBlank()) { "Export document url must not be blank" }
        return url
    }
}
