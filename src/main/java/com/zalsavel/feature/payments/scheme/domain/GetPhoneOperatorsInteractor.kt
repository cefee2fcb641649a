/*
 * Loads payment providers from the repository, maps each one to a PhoneOperator and exposes the
 * result as an LcenState stream. An empty provider list is turned into an IllegalStateException
 * inside map, so it travels down the stream as an error rather than as empty content. Here
 * scheduling is applied before the state conversion.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.PhoneOperator
import com.zalsavel.feature.payments.scheme.domain.mappers.toPhoneOperator
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import io.reactivex.Observable
import javax.inject.Inject

class GetPhoneOperatorsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val paymentProviderRepository: PaymentProviderRepository,
) {

    operator fun invoke(): Observable<LcenState<List<PhoneOperator>>> {
        // Providers come from the day-long cache when it is fresh, so a caller cannot force a
        // remote refresh here.
        return paymentProviderRepository
            .getPaymentProviders()
            .map { it.toPhoneOperators() }
            .scheduleIoToUi(scheduler)
            .toLcenEventObservable()
    }

    private fun List<PaymentProvider>.toPhoneOperators(): List<PhoneOperator> {
        // The throw happens inside the Rx map, so it becomes an onError signal instead of a crash,
        // and an empty list never reaches callers as content.
        if (this.isEmpty()) {
            throw IllegalStateException("empty providers error")
        }
        return map { it.toPhoneOperator() }
    }
}
