/*
 * Tells whether payments are allowed by reading isPaymentAvailable from the repository's
 * restrictions. It turns any failure into false and applies the shared ThreadScheduler.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import io.reactivex.Single
import javax.inject.Inject

class IsPaymentAvailableInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val restrictionsRepository: RestrictionsRepository
) {

    private fun mapToPaymentAvailable(restrictions: Restrictions): Boolean {
        return restrictions.isPaymentAvailable
    }

    /**
     * clearCache is passed to getRestrictions. onErrorReturnItem comes before the scheduling, so
     * any error in the restrictions lookup reaches subscribers as false and not as an error.
     */
    operator fun invoke(clearCache: Boolean): Single<Boolean> {
        return restrictionsRepository.getRestrictions(clearCache)
            .map(::mapToPaymentAvailable)
            .onErrorReturnItem(false)
            .scheduleIoToUi(scheduler)
    }
}
