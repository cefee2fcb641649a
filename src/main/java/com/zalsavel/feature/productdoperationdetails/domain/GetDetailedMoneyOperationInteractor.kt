/*
 * Loads a detailed money operation with the cache skipped when the product operation details
 * toggle is on, and wraps the outcome as an LcenState observable.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.productdoperationdetails.domain.entity.GetOperationParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetDetailedMoneyOperationInteractor @Inject constructor(
    private val repository: ProductOperationDetailsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(params: GetOperationParameters): Observable<LcenState<DetailedMoneyOperation>> {
        // The toggle is read when invoke is called, not on subscription, so a stream built earlier
        // keeps the branch chosen then.
        return (if (flipperPointIsEnabled(Features.productOperationDetailsFeature)) {
            repository.getDetailedOperation(
                params,
                skipCache = true
            )
        } else {
            // The supplier form creates a new exception for each subscriber, and this error goes
            // through the same toLcenEventObservable conversion as a failed request.
            Single.error { UnsupportedOperationException("money operation details disabled") }
        }).toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
