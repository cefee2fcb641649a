/*
 * Abstracts contract storage: a PDF download saved under a given file name, and a clear call.
 */
package com.zalsavel.feature.offers.contract.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface OfferContractRepository {
    fun downloadTransactionsPdf(fileUrl: String, fileName: String): Single<File>
    fun clear(): Completable
}
