/*
 * Downloads contract PDFs through the API and caches them in a documents folder under the injected
 * files directory. A cached file is returned instead of downloading again. getDocumentPdf builds
 * the file name from the contract id, the document index and the signed flag. If no file has that
 * name, the body is downloaded, its content type is checked and the bytes are streamed to disk.
 * clearDocument deletes the whole folder.
 */
package com.zalsavel.feature.contract.pdf.data

import com.zalsavel.feature.contract.pdf.data.network.ContractPdfViewerApi
import com.zalsavel.feature.contract.pdf.domain.ContractPdfViewerRepository
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody

internal class ContractPdfViewerDataRepository @Inject constructor(
    private val api: ContractPdfViewerApi,
    @Named("FILES_DIR") private val filesDir: File,
) : ContractPdfViewerRepository {

    override fun clearDocument(): Completable =
        Completable.fromAction {
            filesDir.resolve("documents/").deleteRecursively()
        }

    override fun getDocumentPdf(
        url: String,
        contractId: String,
        documentIndex: Int,
        isSigned: Boolean,
    ): Single<File> {
        // The w or t marker keeps signed and unsigned copies apart, e.g. contract A1, index 2,
        // signed gives a name ending in _A1_w2.pdf.
        val fileName = if (isSigned) {
            String.format("Openbank_document_%s_w%d.pdf", contractId, documentIndex)
        } else {
            String.format("Openbank_document_%s_t%d.pdf", contractId, documentIndex)
        }
        val relativePath = "documents/$fileName"

        // The cache is keyed by file name only, so a different url with the same id, index and
        // flag still returns the stored file.
        return File(filesDir, relativePath).run { if (exists()) Single.just(this) else null }
            ?: api.downloadDocumentPdf(fileUrl = url)
                .map { it.saveBodyToFile(relativePath) }
    }

    // A missing content type is accepted as a PDF.
    private fun ResponseBody.isPdfBody(): Boolean =
        contentType()?.toString()?.contains("pdf", ignoreCase = true) ?: true

    private fun ResponseBody.saveBodyToFile(
        relativePath: String,
    ): File {
        // require throws inside map, so the Single errors and nothing is written to disk.
        require(isPdfBody()) { "Response is not .pdf file" }
        return byteStream().saveToFile(filesDir.resolve(relativePath))
    }
}
