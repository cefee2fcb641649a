/*
 * Downloads a document url into a named File, and clears downloaded documents.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface InvestmentDocumentsRepository {

    fun downloadDoc(url: String, fileName: String): Single<File>

    fun clearDocs(): Completable
}
