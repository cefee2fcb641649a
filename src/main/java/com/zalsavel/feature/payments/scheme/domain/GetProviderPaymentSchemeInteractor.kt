/*
 * Returns the payment scheme for a provider as an LcenState stream. The special id "-1" gets a
 * locally built default scheme, and any other id is looked up in the repository.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetProviderPaymentSchemeInteractor @Inject constructor(
    private val paymentSchemeRepository: PaymentSchemeRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(providerId: String): Observable<LcenState<PaymentScheme>> {
        // defer postpones the id check and the repository call until subscription. Nothing is
        // requested when the Observable is only created, and each new subscription chooses and
        // fetches anew.
        return Single.defer { providerId.toScheme() }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    private fun String.toScheme(): Single<PaymentScheme> {
        // "-1" selects the locally built default scheme instead of a remote one
        return if (this == "-1") {
            Single.just(defaultPaymentScheme())
        } else {
            paymentSchemeRepository.getPaymentScheme(this)
        }
    }
}
