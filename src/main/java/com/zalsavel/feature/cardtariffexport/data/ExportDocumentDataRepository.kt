/*
 * Downloads tariff documents through the Api, saves them under the injected files directory and
 * can delete them again. downloadDocumentPdf turns each response body into a file at
 * documents/<fileName>. A body that is not a PDF becomes an IllegalArgumentException, which
 * reaches the caller as a Single error. clear deletes the whole documents folder.
 */
package com.zalsavel.feature.cardtariffexport.data

import com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository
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
    @Named("FILES_DIR") private val filesDir: File
) : ExportDocumentRepository {

    /**
     * deleteRecursively returns false instead of throwing when something can't be removed, and
     * clear ignores that result.
     */
    private fun deleteDocuments() = filesDir.resolve("documents/").deleteRecursively()

    private fun saveDownloadedDocument(filePath: String, body: ResponseBody
    ): File = body.saveResponseToFile(filePath)

    // A response without a content type is accepted as well
    private fun isPdfResponse(body: ResponseBody): Boolean
        = body.contentType() == null || body.contentType()?.toString()?.contains("pdf", ignoreCase = true) == true

    /**
     * For example, a content type of application/pdf is saved, while text/html throws before any
     * byte is read.
     */
    private fun ResponseBody.saveResponseToFile(fileName: String): File =
        if (isPdfResponse(this)) byteStream().saveToFile(filesDir.resolve(fileName))
        else throw IllegalArgumentException("Response is not .pdf file")

    override fun clear(): Completable = Completable.fromCallable { deleteDocuments() }

    override fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File> {
        // This keeps downloads inside the folder that clear deletes.
        val filePath = "documents/${fileName}"
        return api.downloadDocumentPdf(fileUrl).map { body -> saveDownloadedDocument(filePath, body) }
    }
}
