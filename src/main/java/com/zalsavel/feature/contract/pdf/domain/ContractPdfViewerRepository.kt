/*
 * Declares how the PDF for one contract document is obtained as a local File, emitted once through
 * a Single, and a Completable clearDocument operation.
 */
package com.zalsavel.feature.contract.pdf.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ContractPdfViewerRepository {

    fun getDocumentPdf(
        url: String,
        contractId: String,
        documentIndex: Int,
        isSigned: Boolean
    ): Single<File>

    fun clearDocument(): Completable
}
