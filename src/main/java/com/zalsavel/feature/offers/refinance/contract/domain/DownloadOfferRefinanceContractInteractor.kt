/*
 * Asks the repository to download the PDF at fileUrl under a name stamped with the current
 * milliseconds; at time 123 the name ends in _123.pdf.
 */
package com.zalsavel.feature.offers.refinance.contract.domain

import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadOfferRefinanceContractInteractor @Inject constructor(
    private val repository: OfferRefinanceContractRepository
) {

    operator fun invoke(fileUrl: String): Single<File> =
        repository.downloadPdf(
            fileUrl = fileUrl,
            fileName = "Acme_refinance_contract_${System.currentTimeMillis()}.pdf"
        )
}
