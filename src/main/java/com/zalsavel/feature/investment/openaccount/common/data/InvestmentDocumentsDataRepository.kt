/*
 * Downloads documents into one folder under the injected files directory and deletes that whole
 * folder on request. Because downloads and cleanup share this folder, clearing removes every file
 * downloaded through this class.
 */
package com.zalsavel.feature.investment.openaccount.common.data

import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentDocumentsApi
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentDocumentsRepository
import com.zalsavel.library.extensions.saveToFile
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class InvestmentDocumentsDataRepository @Inject constructor(
    @Named("FILES_DIR") private val filesDir: File,
    private val docsApi: InvestmentDocumentsApi
) : InvestmentDocumentsRepository {

    override fun downloadDoc(url: String, fileName: String): Single<File> {
        // For example, fileName "a.pdf" resolves to documents/a.pdf under filesDir.
        val filePath = "$EXPORTED_TRANSACTIONS_FOLDER/$fileName"
        return docsApi.downloadDocument(url)
                .map { it.byteStream().saveToFile(filesDir.resolve(filePath)) }
    }

    /**
     * Removes the whole shared folder.
     */
    override fun clearDocs(): Completable {
        // fromCallable defers the deletion until subscription, and the stream completes whether or
        // not deleteRecursively reports full success.
        return Completable.fromCallable {
            filesDir.resolve(EXPORTED_TRANSACTIONS_FOLDER).deleteRecursively()
        }
    }
}
