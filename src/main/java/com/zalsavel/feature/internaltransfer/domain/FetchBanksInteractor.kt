/*
 * Returns the repository's list of SBP beneficiary banks unchanged, with scheduling applied by
 * scheduleIoToUi. Any repository error passes straight through to the subscriber.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class FetchBanksInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Single<List<BeneficiaryBank>> = repository
        .fetchSbpBanks()
        .scheduleIoToUi(scheduler)
}
