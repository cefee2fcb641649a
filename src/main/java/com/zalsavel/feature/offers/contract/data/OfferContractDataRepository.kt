/*
 * Downloads an offer contract PDF through the Api, passing the session access token as cookies,
 * and writes the response bytes into a documents subfolder of the injected files directory. The
 * download rejects a body whose content type is present but does not mention pdf. clear deletes
 * that same subfolder, so it removes every contract saved by earlier downloads.
 */
package com.zalsavel.feature.offers.contract.data

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.offers.contract.domain.OfferContractRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody

class OfferContractDataRepository @Inject constructor(
        private val sessionStorage: SessionStorage,
        private val api: Api,
        @Named("FILES_DIR") private val filesDir: File
) : OfferContractRepository {
    /**
     * Deletion is deferred until subscription, and its Boolean result is discarded, so a failed
     * delete still completes normally.
     */
    override fun clear(): Completable {
        return Completable.fromCallable {
            clearDocumentsDirectory(filesDir)
        }
    }

    override fun downloadTransactionsPdf(fileUrl: String, fileName: String): Single<File> {
        // This is resolved against filesDir into the same documents folder that clear deletes.
        val filePath = "documents/$fileName"
        // A missing access token becomes an empty string before the cookies are built.
        return api.downloadOfferContractPdf(fileUrl, NetworkConstants.buildCookies(sessionStorage.accessToken.orEmpty()))
                .map { body ->
                    saveContractPdf(filePath, body)
                }
    }

    private fun clearDocumentsDirectory(filesDir: File): Boolean {
        val documentsDir = filesDir.resolve("documents/")
        return documentsDir.deleteRecursively()
    }

    private fun saveContractPdf(filePath: String, body: ResponseBody): File {
        return saveResponseToFile(body, filePath)
    }

    private fun saveResponseToFile(body: ResponseBody, filePath: String): File {
        // Throwing here inside map makes the Single emit an IllegalArgumentException, and nothing
        // is written.
        require(body.isPdfResponse()) { "Response is not .pdf file" }
        return body.byteStream().saveToFile(filesDir.resolve(filePath))
    }

    // A response without a content type is accepted as a PDF.
    private fun ResponseBody.isPdfResponse(): Boolean {
        return contentType() == null || contentType()?.toString()?.contains("pdf", true) == true
    }
}
