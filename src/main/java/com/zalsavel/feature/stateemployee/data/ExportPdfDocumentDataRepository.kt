/*
 * Downloads a document through Api and writes it under DOCUMENTS_DIR in the injected files
 * directory; clear() deletes that whole folder. For example, fileName "ref.pdf" gives the relative
 * path "documents/ref.pdf", which saveDocumentToFile resolves against filesDir before writing the
 * byte stream there.
 */
package com.zalsavel.feature.stateemployee.data

import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody

internal class ExportPdfDocumentDataRepository @Inject constructor(
    private val api: Api,
    @Named("FILES_DIR") private val filesDir: File,
) : ExportPdfDocumentRepository {

    override fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File> {
        // Path to downloaded document, relative to the files directory
        val filePath = DOCUMENTS_DIR + fileName
        return api.downloadDocumentPdf(fileUrl = fileUrl)
            .map { pdf -> pdf.saveDocumentToFile(filePath) }
    }

    override fun clear(): Completable = Completable.fromCallable {
        // The Boolean from deleteRecursively is ignored, so a partial delete still completes.
        filesDir.resolve(DOCUMENTS_DIR).deleteRecursively()
    }

    // A response without a content type is treated as pdf
    private fun ResponseBody.isPdf(): Boolean =
        contentType() == null || contentType()?.toString()?.contains("pdf", ignoreCase = true) == true

    private fun ResponseBody.saveDocumentToFile(filePath: String): File {
        // A non-pdf content type such as "text/html" throws here inside map, which turns into an
        // error of the returned Single.
        require(isPdf()) { "Response is not .pdf file" }
        return byteStream().saveToFile(filesDir.resolve(filePath))
    }
}
