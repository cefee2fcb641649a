/*
 * Downloads a contract PDF from the given URL into a newly named file and returns that file as a
 * Single scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.offers.contract.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

internal class DownloadContractInteractor @Inject constructor(
        private val repository: OfferContractRepository,
        private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(fileUrl: String): Single<File> {
        // The name takes the current millisecond time, so a time of 12345 gives
        // Example_offer_contract_12345.pdf.
        val fileName = "Example_offer_contract_${System.currentTimeMillis()}.pdf"
        return repository.downloadTransactionsPdf(fileUrl, fileName)
                .scheduleIoToUi(threadScheduler)
    }
}
