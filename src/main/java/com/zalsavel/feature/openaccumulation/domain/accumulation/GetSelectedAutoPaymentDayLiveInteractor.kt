/*
 * Passes the storage's selectedPaymentDay stream through unchanged as a live view of the day;
 * unlike GetPickedPlanInteractor, it applies no scheduler here.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedAutoPaymentDayLiveInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {

    operator fun invoke(): Observable<Int> = openGoalStorage.selectedPaymentDay
}
