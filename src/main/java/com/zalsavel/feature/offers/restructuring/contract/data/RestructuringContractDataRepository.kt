/*
 * Downloads an offer contract PDF through the API with session cookies, checks the response
 * content type and writes the bytes under a documents folder inside the injected files directory.
 * downloadPdf and clear share that folder: a download lands at documents/<fileName>, and clear
 * deletes the whole folder along with every contract saved there.
 */
package com.zalsavel.feature.offers.restructuring.contract.data

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.offers.restructuring.contract.domain.RestructuringContractRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody

private const val DIR_DOCUMENTS = "documents"

class RestructuringContractDataRepository @Inject constructor(
    private val api: Api,
    private val sessionStorage: SessionStorage,
    @Named("FILES_DIR") private val filesDir: File
) : RestructuringContractRepository {

    override fun downloadPdf(fileUrl: String, fileName: String): Single<File> {
        // The path is relative and is resolved against filesDir only when the body is saved, so
        // "a.pdf" ends up at filesDir/documents/a.pdf.
        val filePath = "$DIR_DOCUMENTS/$fileName"
        val token = sessionStorage.accessToken.orEmpty()

        return api.downloadOfferContractPdf(fileUrl, NetworkConstants.buildCookies(token))
            .map { it.saveToFile(filePath) }
    }

    override fun clear(): Completable =
        Completable.fromCallable {
            filesDir.resolve("$DIR_DOCUMENTS/").deleteRecursively()
        }

    // A response without a content type is accepted as a PDF
    private fun ResponseBody.isPdfResponse(): Boolean =
        contentType() == null || contentType()?.toString()?.contains("pdf", ignoreCase = true) == true

    /**
     * This runs inside the map, so a response that is not a PDF reaches subscribers as an error of
     * the returned Single instead of as a file.
     */
    private fun ResponseBody.saveToFile(filePath: String): File =
        if (isPdfResponse()) byteStream().saveToFile(filesDir.resolve(filePath))
        else throw IllegalArgumentException("Response is not .pdf file")
}
