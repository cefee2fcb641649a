/*
 * Defines downloading a PDF from a URL into a named File, and a Completable clear.
 */
package com.zalsavel.feature.offers.refinance.contract.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface OfferRefinanceContractRepository {

    fun downloadPdf(fileUrl: String, fileName: String): Single<File>

    fun clear(): Completable
}
