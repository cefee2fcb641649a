/*
 * Exposes the stored open-accumulation amount as a live stream, with threading applied by
 * scheduleIoToUi and the injected scheduler. Each value from storage passes through unchanged.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetOpenAccumulationAmountInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
) {

    operator fun invoke(): Observable<Money> =
        amountStorage.openAccumulationAmount.scheduleIoToUi(scheduler)
}
