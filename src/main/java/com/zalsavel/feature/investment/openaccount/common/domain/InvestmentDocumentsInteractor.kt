/*
 * Downloads a document through the repository and describes the saved file. The description pairs
 * the file with an authority built from the application id and a MIME type looked up from its
 * extension. clearDocs only delegates to the repository.
 */
package com.zalsavel.feature.investment.openaccount.common.domain

import android.webkit.MimeTypeMap
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocumentsRepository
import com.zalsavel.feature.investment.openaccount.common.domain.entity.InvestmentDocumentParams
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

const val NOTIFICATION_DOC_NAME = "U–109–2_uvedomlenie_fin_uslugi_uk.pdf"

class InvestmentDocumentsInteractor @Inject constructor(
    private val repository: InvestmentDocumentsRepository,
    private val globalBuildConfig: GlobalBuildConfig
) {

    fun download(url: String, fileName: String): Single<InvestmentDocumentParams> = repository
        .downloadDoc(url, fileName)
        .map { it.toDocumentParams() }

    fun clearDocs(): Completable = repository.clearDocs()

    private fun File.toDocumentParams(): InvestmentDocumentParams = run {
        // The absolute path is read as a URL; if no extension is found the type is null, otherwise
        // it comes from File.extension, so a .pdf file maps to application/pdf.
        val type = if (MimeTypeMap.getFileExtensionFromUrl(absolutePath) == null) {
            null
        } else {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        InvestmentDocumentParams(
            this,
            "${globalBuildConfig.applicationId}.documents",
            type
        )
    }
}
