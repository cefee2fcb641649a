/*
 * Preloads the data an internal transfer needs, plus the details of one operation when an id is
 * given, and reports progress as LcenState events. invoke first asks the repository whether
 * transfer is available. fetchTransferDataWithCheckAvailability then either fails with
 * UnsupportedOperationException or runs fetchTransferData. That step runs the sources, limitations
 * and SBP limitations loads together, and only after all of them complete does it fetch the
 * operation details.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FetchTransferDataInteractor @Inject constructor(
    private val repository: InternalTransferRepository,
    private val scheduler: ThreadScheduler
) {

    private fun fetchTransferData(
        operationId: String?
    ): Single<Optional<DetailedMoneyOperation>> {
        // With a null operationId no request is made and None is emitted, so a missing id still
        // produces a value.
        val getDetailedMoneyOperation: Single<Optional<DetailedMoneyOperation>> =
            operationId?.let { repository.fetchDetailedOperation(it) }
                ?: Single.just(None)

        // mergeArray subscribes to the three loads at once. andThen holds back the detail fetch
        // until all three succeed; any failure skips the fetch and fails the Single.
        return Completable.mergeArray(
            repository.fetchSources(true).ignoreElement(),
            repository.fetchLimitations(),
            repository.fetchSbpLimitations()
        ).andThen(getDetailedMoneyOperation)
    }

    private fun fetchTransferDataWithCheckAvailability(
        operationId: String?,
        isAvailable: Boolean
    ): Single<Optional<DetailedMoneyOperation>> {
        // Both the repository flag and the feature toggle must be on. If either is off, none of
        // the loads run.
        return if (isAvailable && flipperPointIsEnabled(Features.internalTransferFeature)) {
            fetchTransferData(operationId)
        } else {
            // The error is created by the supplier only when the Single is subscribed.
            Single.error {
                transferDisabledError()
            }
        }
    }

    private fun transferDisabledError(): Throwable {
        return UnsupportedOperationException("internal transfer is disabled")
    }

    /**
     * @param operationId Optional: id of the operation whose details are fetched as well
     */
    operator fun invoke(operationId: String?): Observable<LcenState<Optional<DetailedMoneyOperation>>> {
        return repository.isTransferAvailable()
            .flatMap {
                fetchTransferDataWithCheckAvailability(
                    operationId,
                    it
                )
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
