/*
 * Hands out the stored physical card order result once and then clears it from storage. The
 * storage read is deferred until subscription and runs through scheduleIoToUi with the injected
 * ThreadScheduler. A null stored value becomes an error, and the clear step is skipped.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.domain

import com.zalsavel.feature.cardorderv2.delivery.domain.PhysicalCardOrderSuccessStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.PhysicalCardOrderSuccessResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import java.util.Objects
import javax.inject.Inject

class GetPhysicalCardOrderSuccessResultInteractor @Inject constructor(
    private val orderSuccessStorage: PhysicalCardOrderSuccessStorage,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The result is cleared only after a successful read, so a second call errors until the
     * storage is filled again.
     */
    operator fun invoke(): Single<PhysicalCardOrderSuccessResult> =
        fetchResult()
            .doOnSuccess {
                clearResult(it)
            }
            .scheduleIoToUi(threadScheduler)

    private fun fetchResult(): Single<PhysicalCardOrderSuccessResult> =
        Single.fromCallable {
            // A null value throws here, and fromCallable turns that into an error emitted by the
            // Single rather than a crash.
            Objects.requireNonNull(orderSuccessStorage.physicalCardOrderSuccessResult, "physicalCardOrderSuccessResult is null")
        }

    private fun clearResult(result: PhysicalCardOrderSuccessResult) {
        // Setting the value to null makes the result consumable once.
        orderSuccessStorage.physicalCardOrderSuccessResult = null
    }
}
