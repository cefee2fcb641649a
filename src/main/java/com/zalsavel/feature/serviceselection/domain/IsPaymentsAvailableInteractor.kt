/*
 * Reads isPaymentAvailable from the restrictions in RestrictionsRepository and maps any failure to
 * false. It returns the Single without applying a scheduler.
 */
package com.zalsavel.feature.serviceselection.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import io.reactivex.Single
import javax.inject.Inject

class IsPaymentsAvailableInteractor
@Inject constructor(
    val threadScheduler: ThreadScheduler,
    private val restrictionsRepository: RestrictionsRepository
) {

    // skipCache defaults to false, so invoke() called without arguments passes false to
    // getRestrictions.
    operator fun invoke(skipCache: Boolean = false): Single<Boolean> {
        return restrictionsRepository.getRestrictions(skipCache)
            .map(::mapToPaymentAvailable)
            .onErrorReturnItem(false)
    }

    private fun mapToPaymentAvailable(restrictions: Restrictions): Boolean {
        return restrictions.isPaymentAvailable
    }
}
