/*
 * Sends a compensation request for one coupon through AirBackRepository. It turns the result into
 * a stream of LcenState events, and scheduleIoToUi sets the threads.
 */
package com.zalsavel.feature.airback.reimburse.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.reimburse.domain.model.AirBackCouponCompensation
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class PostCompensationInteractor @Inject constructor(
    private val api: AirBackRepository,
    private val scheduler: ThreadScheduler
) {

    /**
     * couponId goes to postCouponCompensation unchanged. Subscribers get the request's outcome as
     * LcenState values, not as raw responses.
     */
    operator fun invoke(couponId: String): Observable<LcenState<AirBackCouponCompensation>> {
        return api.postCouponCompensation(couponId)
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
