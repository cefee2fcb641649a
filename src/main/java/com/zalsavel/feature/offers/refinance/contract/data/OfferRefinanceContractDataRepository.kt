/*
 * Downloads offer contract PDFs into a documents folder under the injected files directory, and
 * empties that folder. downloadPdf builds cookies from the session access token, using an empty
 * token when none is present, and fetches the file through the API. Inside map, it checks the
 * body's content type and writes the bytes to documents/fileName. clear deletes the folder
 * together with everything in it.
 */
package com.zalsavel.feature.offers.refinance.contract.data

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.offers.refinance.contract.domain.OfferRefinanceContractRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody

class OfferRefinanceContractDataRepository @Inject constructor(
    private val api: Api,
    private val sessionStorage: SessionStorage,
    @Named("FILES_DIR") private val filesDir: File
) : OfferRefinanceContractRepository {

    override fun clear(): Completable = Completable.fromCallable {
        // deleteRecursively returns false instead of throwing when something can't be removed, so
        // the Completable still completes.
        filesDir.resolve("documents/").deleteRecursively()
    }

    override fun downloadPdf(fileUrl: String, fileName: String): Single<File> {
        val filePath = "documents/$fileName"
        val cookies = NetworkConstants.buildCookies(sessionStorage.accessToken.orEmpty())
        return api.downloadOfferContractPdf(fileUrl, cookies).map { it.saveBodyToFile(filePath) }
    }

    // A response without a content type is accepted as well
    private fun ResponseBody.isPdfResponse(): Boolean = contentType()?.toString()?.contains("pdf", true) ?: true

    private fun ResponseBody.saveBodyToFile(fileName: String): File {
        // A present content type without "pdf" in any letter case throws. Because this runs inside
        // map, the exception reaches subscribers as the Single's error.
        if (!this.isPdfResponse()) {
            throw IllegalArgumentException("Response is not .pdf file")
        }
        val file = filesDir.resolve(fileName)
        return byteStream().saveToFile(file)
    }

}
