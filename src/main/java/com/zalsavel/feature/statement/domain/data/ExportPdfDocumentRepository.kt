/*
 * Contract for downloading a PDF from a URL under a given name into a File, plus a clear call,
 * both as Rx types.
 */
package com.zalsavel.feature.statement.domain.data

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ExportPdfDocumentRepository {
    fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File>
    fun clear(): Completable
}
