/*
 * Streams the stored goal amount with scheduleIoToUi threading, unlike the one-shot getter.
 * GetGoalAmountConversionInteractor reads the currency from this same openGoalAmount stream.
 */
package com.zalsavel.feature.openaccumulation.domain.amount

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetOpenGoalAmountLiveInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val amountStorage: OpenAccumulationAmountStorage,
) {

    operator fun invoke(): Observable<Money> =
        amountStorage.openGoalAmount.scheduleIoToUi(scheduler)
}
