/*
 * Contract for saving a remote pdf document as a local File and for deleting the saved documents.
 */
package com.zalsavel.feature.stateemployee.data

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

public interface ExportPdfDocumentRepository {
    public fun clear(): Completable

    public fun downloadDocumentPdf(fileUrl: String, fileName: String): Single<File>
}
