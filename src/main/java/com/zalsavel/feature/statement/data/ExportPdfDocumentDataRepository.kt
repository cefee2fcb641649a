/*
 * Downloads a statement PDF through the legacy Api and stores it under the statement subfolder of
 * the injected files directory. clear removes that whole subfolder. downloadDocumentPdf first
 * builds a path relative to filesDir. It then maps the response body through a content-type check,
 * and finally through a path check that must pass before any bytes are written.
 */
package com.zalsavel.feature.statement.data

import com.zalsavel.feature.statement.domain.data.ExportPdfDocumentRepository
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
    @Named("FILES_DIR") private val filesDir: File
) : ExportPdfDocumentRepository {

    /**
     * deleteRecursively reports failure only through its ignored Boolean, so a partial delete
     * still completes.
     */
    override fun clear(): Completable =
        Completable.fromCallable { filesDir.resolve(STATEMENT_FILES_DIR).deleteRecursively() }

    override fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File> {
        // STATEMENT_FILES_DIR ends with a slash, so a fileName of "a.pdf" becomes
        // "documents/a.pdf".
        val filePath = "$STATEMENT_FILES_DIR$fileName"
        return api
            .downloadDocumentPdf(fileUrl)
            .map { saveResponseAsPdf(response = it, filePath = filePath) }
    }

    private fun saveResponseAsPdf(response: ResponseBody, filePath: String): File {
        if (!isPdfResponse(response)) {
            throw IllegalArgumentException("Response is not .pdf file")
        }
        return response.byteStream().saveToFile(resolveStatementFile(filePath))
    }

    private fun resolveStatementFile(filePath: String): File {
        val statementDir = filesDir.resolve(STATEMENT_FILES_DIR).canonicalFile
        val target = filesDir.resolve(filePath).canonicalFile
        // For example, "../x.pdf" canonicalizes to filesDir/x.pdf, which lies outside the folder,
        // so it throws. A name such as "." resolves to the folder itself and throws too.
        if (target == statementDir || !target.toPath().startsWith(statementDir.toPath())) {
            throw IllegalArgumentException("Invalid statement file name")
        }
        return target
    }

    /**
     * A response with no content type is accepted. Otherwise the type must contain "pdf" in any
     * case, e.g. "application/PDF".
     */
    private fun isPdfResponse(response: ResponseBody): Boolean =
        response.contentType() == null || response.contentType()?.toString()?.contains(
            other = "pdf",
            ignoreCase = true
        ) ?: false
}
