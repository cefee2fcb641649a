/*
 * Emits the currency of the stored open-accumulation amount, once for each value the storage's
 * amount stream emits, routed through scheduleIoToUi; the amount's value is dropped.
 */
package com.zalsavel.feature.openaccumulation.domain.currency

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPickedCurrencyInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage
) {
    operator fun invoke(): Observable<Money.Currency> {
        return amountStorage.openAccumulationAmount
            .map { it.getCurrency() }
            .scheduleIoToUi(scheduler)
    }

    private fun Money.getCurrency(): Money.Currency = this.currency
}
