/*
 * Downloads document PDFs from the Api into a "documents" folder under the injected files
 * directory and can wipe that folder. downloadDocumentPdf maps the response body to a saved File
 * and rejects non-PDF content types. clear deletes every file written this way.
 */
package com.zalsavel.feature.documents.data

import com.zalsavel.feature.documents.domain.ExportDocumentRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody

class ExportDocumentDataRepository @Inject constructor(
    private val api: Api,
    @Named("FILES_DIR") private val filesDir: File,
) : ExportDocumentRepository {

    /**
     * Deletes the whole documents folder, including every file saved by downloadDocumentPdf. The
     * Boolean result is ignored by clear.
     */
    private fun deleteAllDocuments() = filesDir.resolve("documents/").deleteRecursively()

    override fun clear(): Completable {
        return Completable.fromCallable(::deleteAllDocuments)
    }

    private fun saveDownloadedPdf(filePath: String, responseBody: ResponseBody) =
        savePdfToFile(responseBody, filePath)

    override fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File> {
        // Files land under filesDir/documents, so a fileName of "a.pdf" becomes
        // filesDir/documents/a.pdf, inside the folder that clear removes.
        val filePath = "documents/$fileName"
        return api.downloadDocumentPdf(fileUrl).map { responseBody ->
            saveDownloadedPdf(
                filePath = filePath,
                responseBody = responseBody
            )
        }
    }

    private fun isPdfResponse(responseBody: ResponseBody): Boolean {
        // A missing content type counts as PDF because of the ?: true. Otherwise any type
        // containing "pdf" in any case passes, for example "application/pdf".
        return responseBody.contentType()?.toString()?.contains("pdf", ignoreCase = true) ?: true
    }

    /**
     * @throws IllegalArgumentException if passed response is not .pdf file
     * @throws IOException
     */
    private fun savePdfToFile(responseBody: ResponseBody, filePath: String): File {
        // A rejected body throws IllegalArgumentException inside map, so downloadDocumentPdf's
        // Single fails instead of writing a file.
        require(isPdfResponse(responseBody)) { "Response is not .pdf file" }

        val file = filesDir.resolve(filePath)
        return responseBody.byteStream().saveToFile(file)
    }

    companion object

}
