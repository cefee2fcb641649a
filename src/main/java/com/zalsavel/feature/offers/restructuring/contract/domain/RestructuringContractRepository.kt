/*
 * Declares the data source that downloads contract PDFs as files and clears them.
 */
package com.zalsavel.feature.offers.restructuring.contract.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface RestructuringContractRepository {

    fun downloadPdf(fileUrl: String, fileName: String): Single<File>

    fun clear(): Completable
}
