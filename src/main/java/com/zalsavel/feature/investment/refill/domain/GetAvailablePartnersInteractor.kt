/*
 * Exposes the repository's list of available investment partners as a Single, with threading
 * applied by scheduleIoToUi through the injected ThreadScheduler.
 */
package com.zalsavel.feature.investment.refill.domain

import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetAvailablePartnersInteractor @Inject constructor(
    private val repository: InvestmentsRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(): Single<List<InvestmentPartner>> {
        return repository.getAvailablePartners()
            .scheduleIoToUi(threadScheduler)
    }
}
