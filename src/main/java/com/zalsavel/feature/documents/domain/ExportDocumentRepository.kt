/*
 * Defines fetching a PDF from a URL into a local file with the given name, plus a clear operation
 * that completes without a value.
 */
package com.zalsavel.feature.documents.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ExportDocumentRepository {

    fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File>

    fun clear(): Completable
}
