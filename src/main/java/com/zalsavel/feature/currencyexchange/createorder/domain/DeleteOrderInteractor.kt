/*
 * Deletes an exchange order by id through the repository and returns a Completable that is
 * scheduled with scheduleIoToUi on the injected ThreadScheduler.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class DeleteOrderInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: CurrencyExchangeCreateOrderRepository,
) {
    operator fun invoke(orderId: String): Completable {
        return repository.deleteOrder(orderId).scheduleIoToUi(scheduler)
    }
}
