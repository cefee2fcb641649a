/*
 * Starts a contract PDF download through the repository under a fresh, timestamped file name.
 */
package com.zalsavel.feature.offers.restructuring.contract.domain

import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class DownloadRestructuringContractInteractor @Inject constructor(
    private val repository: RestructuringContractRepository
) {

    operator fun invoke(fileUrl: String): Single<File> {
        // The millisecond timestamp gives each download its own file name.
        val now = System.currentTimeMillis()
        val fileName = "Acme_restructuring_contract_$now.pdf"
        return repository.downloadPdf(fileUrl, fileName)
    }
}
