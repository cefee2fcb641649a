/*
 * Contract for fetching a PDF from a URL into a local File, plus a clear operation.
 */
package com.zalsavel.feature.cardtariffexport.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ExportDocumentRepository {
    fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File>

    fun clear(): Completable
}
